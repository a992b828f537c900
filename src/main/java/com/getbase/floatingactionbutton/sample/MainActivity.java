/*
 * The three section buttons all route to onClick, which stores the clicked button's view id in
 * section and gives the pager a fresh adapter for that section. onCreate calls onClick itself to
 * choose the first section: the saved id after recreation, the book otherwise. onSaveInstanceState
 * writes section back for the next onCreate. The track list is built from two parallel string
 * resource arrays, and the music service is started on a row tap and stopped in onDestroy.
 */
package com.getbase.floatingactionbutton.sample;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.getbase.floatingactionbutton.sample.Service.MusicService;
import com.getbase.floatingactionbutton.sample.adapter.BookPagerAdapter;
import com.getbase.floatingactionbutton.sample.adapter.ItemListAdapter;
import com.getbase.floatingactionbutton.sample.adapter.MemePagerAdapter;
import com.getbase.floatingactionbutton.sample.adapter.PhotoPagerAdapter;
import com.getbase.floatingactionbutton.sample.model.Track;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher activity: the section buttons, the pager that shows the chosen section and the
 * track list, whose tap starts the music.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
	ViewPager pager;
	int section;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		pager = (ViewPager) findViewById(R.id.pager);
		findViewById(R.id.book).setOnClickListener(this);
		findViewById(R.id.photos).setOnClickListener(this);
		findViewById(R.id.memes).setOnClickListener(this);
		// The saved "section" value is a view id, so findViewById returns the same button again.
		// This must run after pager is assigned, because onClick calls setAdapter on it.
		onClick(findViewById(savedInstanceState == null ? R.id.book : savedInstanceState.getInt("section")));

		String[] titles = getResources().getStringArray(R.array.track_titles);
		String[] durations = getResources().getStringArray(R.array.track_durations);
		List<Track> tracks = new ArrayList<Track>();
		// Titles and durations are paired by index, so the durations array needs at least as many
		// entries as titles or durations[i] throws.
		for (int i = 0; i < titles.length; i++)
		{
			tracks.add(new Track(titles[i], durations[i]));
		}
		ListView list = (ListView) findViewById(R.id.tracks);
		list.setAdapter(new ItemListAdapter(tracks, this));
		list.setOnItemClickListener(this);
	}

	public void onClick(View v)
	{
		// The stored value is the view id, not a page index, and it is what onSaveInstanceState
		// writes.
		section = v.getId();
		// Any id other than photos or memes, book included, falls through to BookPagerAdapter.
		if (v.getId() == R.id.photos)
		{
			pager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager()));
		}
		else if (v.getId() == R.id.memes)
		{
			pager.setAdapter(new MemePagerAdapter(getSupportFragmentManager()));
		}
		else
		{
			pager.setAdapter(new BookPagerAdapter(getSupportFragmentManager()));
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Position and id are ignored, so every row starts the same service, and a repeated tap
		// calls startService again.
		startService(new Intent(this, MusicService.class));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt("section", section);
	}

	@Override
	protected void onDestroy()
	{
		// onDestroy also runs when the activity is recreated, so the service is stopped then too.
		stopService(new Intent(this, MusicService.class));
		super.onDestroy();
	}
}
