/*
 * Carries the MusicService instance that onBind hands to bound clients.
 */
package com.getbase.floatingactionbutton.sample.Service;

import android.os.Binder;

public class MusicBinder extends Binder
{
	final MusicService service;

	public MusicBinder(MusicService service)
	{
		this.service = service;
	}
}
