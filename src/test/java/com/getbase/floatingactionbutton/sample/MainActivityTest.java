/*
 * Robolectric tests build MainActivity through setup (create, start, resume), drain the main
 * looper and drive its UI: section buttons, pager pages, recreation, zoom-dialog gestures, the buy
 * page and the track list. page() and image() turn a pager position into its shown ImageView and
 * the drawable resource id behind it. touch() builds synthetic multi-pointer MotionEvents and
 * passes them straight to onTouchEvent. The controller, activity and pager fields are rebuilt
 * before each test.
 */
package com.getbase.floatingactionbutton.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.getbase.floatingactionbutton.sample.Service.MusicService;
import com.getbase.floatingactionbutton.sample.adapter.BookPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	ActivityController<MainActivity> controller;
	MainActivity activity;
	ViewPager pager;

	@Before
	public void setUp()
	{
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Runs posted main-thread work before the pager's pages are looked up.
		idle();
		pager = (ViewPager) activity.findViewById(R.id.pager);
	}

	void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	ImageView page(int position)
	{
		pager.setCurrentItem(position);
		// Idling after selecting the page lets its fragment get a view before slideImage is read
		// from it.
		idle();
		Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
		return (ImageView) fragment.getView().findViewById(R.id.slideImage);
	}

	static int image(ImageView view)
	{
		// Gives the resource the drawable was loaded from, so it can be compared with R.drawable
		// constants.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startShowsBookFromSplashToActionToBuy()
	{
		assertTrue(pager.getAdapter() instanceof BookPagerAdapter);
		assertEquals(11, pager.getAdapter().getCount());
		assertEquals(R.drawable.splash, image(page(0)));
		assertEquals(R.drawable.actiontobuy, image(page(10)));
	}

	@Test
	public void recreatedPagesKeepTheirSectionAndImages()
	{
		activity.findViewById(R.id.photos).performClick();
		page(1);
		// recreate saves the photos section id and restores it in the new activity, whose pager
		// must be looked up again.
		activity = controller.recreate().get();
		idle();
		pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(6, pager.getAdapter().getCount());
		assertEquals(R.drawable.photo1, image(page(1)));
	}

	@Test
	public void sectionButtonsShowPhotosAndMemes()
	{
		activity.findViewById(R.id.photos).performClick();
		idle();
		assertEquals(6, pager.getAdapter().getCount());
		activity.findViewById(R.id.memes).performClick();
		idle();
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(R.drawable.meme1, image(page(0)));
	}

	@Test
	public void tapShowsZoomDialogThatPinchesUpToMaxAndDrags()
	{
		page(1).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ZoomImageView zoom = (ZoomImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.booksample2, image(zoom));

		// Gives the view a 200x200 size so ImageView computes the fitted matrix that the first
		// touch copies.
		zoom.layout(0, 0, 200, 200);
		float fitted = values(zoom)[Matrix.MSCALE_X];
		touch(zoom, MotionEvent.ACTION_DOWN, 100, 100);
		touch(zoom, MotionEvent.ACTION_POINTER_DOWN, 100, 100, 110, 100);
		touch(zoom, MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
		// Pointer spacing goes from 10 at POINTER_DOWN to 100 on the move, a ratio of 10, which
		// the max zoom is expected to clamp to 4 times the fitted scale.
		assertEquals(4 * fitted, values(zoom)[Matrix.MSCALE_X], 0.001);
		touch(zoom, MotionEvent.ACTION_POINTER_UP, 100, 100, 200, 100);
		touch(zoom, MotionEvent.ACTION_UP, 100, 100);

		float x = values(zoom)[Matrix.MTRANS_X];
		touch(zoom, MotionEvent.ACTION_DOWN, 100, 100);
		touch(zoom, MotionEvent.ACTION_MOVE, 130, 100);
		// A fresh one-finger drag of 30 px shifts the translation by exactly 30.
		assertEquals(x + 30, values(zoom)[Matrix.MTRANS_X], 0.001);
	}

	static float[] values(ImageView view)
	{
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values;
	}

	static void touch(ZoomImageView view, int action, float... xy)
	{
		// xy holds x,y pairs: 2 values give 1 pointer and 4 values give 2 pointers.
		int count = xy.length / 4 + 1;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++)
		{
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// The pointer index count-1 is packed into the action, so POINTER_DOWN and POINTER_UP name
		// the last pointer. The trailing arguments set zero meta state, buttons, device, edge
		// flags, source and flags, with a precision of 1.
		view.onTouchEvent(MotionEvent.obtain(now, now, action | (count - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void actionToBuyHintsAndOpensStorePage()
	{
		ImageView buy = page(10);
		// Reaching page 10 alone shows the hint toast, before any click.
		assertEquals("Click on the image to buy full version", ShadowToast.getTextOfLatestToast());
		buy.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store URI carries the app's package name.
		assertEquals("market://details?id=com.getbase.floatingactionbutton.sample", intent.getDataString());
	}

	@Test
	public void trackRowShowsFlybyAndTapStartsMusic()
	{
		ListView list = (ListView) activity.findViewById(R.id.tracks);
		// A null convertView forces a fresh row for position 0.
		ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
		assertEquals("flyby", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("0:01", ((TextView) row.findViewById(R.id.duration)).getText().toString());
		list.performItemClick(row, 0, 0);
		// Reads the service start recorded from onItemClick.
		assertEquals(MusicService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}
}
