/*
 * Serves a two-page pager of meme images, one SliderFragment per position; count must equal the
 * number of cases.
 */
package com.getbase.floatingactionbutton.sample.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.getbase.floatingactionbutton.sample.R;
import com.getbase.floatingactionbutton.sample.slider.SliderFragment;

import java.util.Random;

public class MemePagerAdapter extends FragmentStatePagerAdapter{
	private int count = 2;
	private Random random = new Random();

	public MemePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// Any position other than 0 or 1 returns null.
		switch(position)
		{
		
		case 0:
			// Neither meme drawable is actiontobuy, so both pages get the zoom handler.
			fragment = new SliderFragment(R.drawable.meme1);
			break;	
		case 1:
			fragment = new SliderFragment(R.drawable.meme2);
			break;
		}
		return fragment;
	}


	@Override
	public int getCount() {
		return count;
	}


}
