/*
 * Plays the raw flyby track once per start: onCreate builds the player, and onStartCommand starts
 * it. onDestroy and onError both stop and release the shared player field and then null it, after
 * which later start commands do nothing.
 */
package com.getbase.floatingactionbutton.sample.Service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.os.IBinder;
import android.widget.Toast;

import com.getbase.floatingactionbutton.sample.R;

public class MusicService extends Service implements OnErrorListener
{
	private final IBinder binder = new MusicBinder(this);

	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}

	MediaPlayer player;
	private int count =0;
	public void onCreate()
	{
		super.onCreate();

		player = MediaPlayer.create(this, R.raw.flyby);

		if (player != null)
		{
			player.setOnErrorListener(this);
			player.setLooping(false);
			player.setVolume(100, 100);

			// This replaces the listener set above, so player errors reach onError through
			// PlayerErrorListener.
			player.setOnErrorListener(new PlayerErrorListener(this));
		}
	}
	 public void onDestroy()
	  {
	    super.onDestroy();
	    if (player != null) 
	    {
	      try
	      {
	        player.stop();
	        player.release();
	      }
	      finally
	      {
	        // Clearing the field in finally keeps player null even if stop throws, so the null
	        // checks elsewhere skip the released player.
	        player = null;
	      } 	
	    }
	  }

	  
	  public boolean onError(MediaPlayer mp, int what, int extra)
	  {
	    Toast.makeText(this, "music player failed", Toast.LENGTH_SHORT).show();
	    if(player != null) 
	    {
	      try 
	      {
	        player.stop();
	        player.release();
	      } 
	      finally {
	        player = null;
	      }
	    }
	    return false;
	  }

		public int onStartCommand(Intent intent, int flags, int startId)
		{
			if (player != null)
			{
				player.start();
			}
			// START_STICKY asks the system to recreate the service after it is killed.
			return Service.START_STICKY;	   
		}	
}
