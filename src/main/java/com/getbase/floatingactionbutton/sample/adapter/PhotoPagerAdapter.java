/*
 * Serves a six-page photo pager, mapping each position from 0 to 5 to a drawable wrapped in a
 * SliderFragment. getCount returns 6, so the pager never asks past the last case.
 */
package com.getbase.floatingactionbutton.sample.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.getbase.floatingactionbutton.sample.R;
import com.getbase.floatingactionbutton.sample.slider.SliderFragment;

import java.util.Random;

@SuppressWarnings("unused")
public class PhotoPagerAdapter extends FragmentStatePagerAdapter{

	private int count = 6;
	private Random random = new Random();

	public PhotoPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// Unmatched positions leave fragment null and return it.
		switch(position)
		{
		// As in BookPagerAdapter, the first page is the splash drawable.
		case 0:
			fragment = new SliderFragment(R.drawable.splash);
			break;
		case 1:
			fragment = new SliderFragment(R.drawable.photo1);
			break;

		case 2:
			fragment = new SliderFragment(R.drawable.photo2);
			break;
		case 3:
			fragment = new SliderFragment(R.drawable.photo3);
			break;
		case 4:
			fragment = new SliderFragment(R.drawable.photo4);
			break;
		case 5:
			fragment = new SliderFragment(R.drawable.booksample4);
			break;
		}
		return fragment;
	}


	@Override
	public int getCount() {
		return count;
	}


}
