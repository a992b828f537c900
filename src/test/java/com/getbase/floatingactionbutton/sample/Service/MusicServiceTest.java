/*
 * Robolectric tests drive MusicService through a ServiceController. setUp registers the flyby raw
 * resource with ShadowMediaPlayer as 1000 ms media with no preparation delay, so a player created
 * in onCreate can prepare and play. The tests check that starting plays, that destroy or an error
 * releases and nulls the player, what the binder holds, and that a prepare failure does not break
 * start or destroy.
 */
package com.getbase.floatingactionbutton.sample.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.media.MediaPlayer;

import com.getbase.floatingactionbutton.sample.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest
{
	ServiceController<MusicService> controller;
	MusicService service;

	static DataSource flyby()
	{
		return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.flyby);
	}

	@Before
	public void setUp()
	{
		ShadowMediaPlayer.addMediaInfo(flyby(), new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildService(MusicService.class).create();
		service = controller.get();
	}

	@Test
	public void startPlaysFlybyAndDestroyReleases()
	{
		// The player is kept in a local because destroy sets the field to null.
		MediaPlayer player = service.player;
		controller.startCommand(0, 1);
		assertTrue(player.isPlaying());
		// Calling onStartCommand directly exposes its return value, which must be START_STICKY.
		assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2));
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(service.player);
	}

	@Test
	public void bindReturnsBinderHoldingService()
	{
		assertSame(service, ((MusicBinder) service.onBind(null)).service);
	}

	@Test
	public void errorToastsAndReleasesPlayer()
	{
		MediaPlayer player = service.player;
		controller.startCommand(0, 1);
		shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertEquals("music player failed", ShadowToast.getTextOfLatestToast());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(service.player);
		// A start after the player was released and nulled is expected not to throw.
		controller.startCommand(0, 2);
	}

	@Test
	public void playerThatFailsToPrepareLeavesServiceRunning()
	{
		// Makes setting this data source throw IOException. The new service then has no player,
		// yet start and destroy must still complete.
		ShadowMediaPlayer.addException(flyby(), new IOException());
		ServiceController<MusicService> failed = Robolectric.buildService(MusicService.class).create();
		assertNull(failed.get().player);
		failed.startCommand(0, 1);
		failed.destroy();
	}
}
