/*
 * Forwards player errors to the service's onError, then returns true so MediaPlayer treats the
 * error as handled whatever onError returns.
 */
package com.getbase.floatingactionbutton.sample.Service;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;

class PlayerErrorListener implements OnErrorListener
{
	final MusicService service;

	PlayerErrorListener(MusicService service)
	{
		this.service = service;
	}

	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		this.service.onError(this.service.player,what,extra);
		return true;
	}
}
