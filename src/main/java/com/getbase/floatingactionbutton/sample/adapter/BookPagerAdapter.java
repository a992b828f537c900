/*
 * Supplies the eleven pages of a book preview pager, one SliderFragment per drawable, chosen by
 * position. FragmentStatePagerAdapter calls getItem when a page is needed and getCount to bound
 * positions, so count must equal the number of cases.
 */
package com.getbase.floatingactionbutton.sample.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.getbase.floatingactionbutton.sample.R;
import com.getbase.floatingactionbutton.sample.slider.SliderFragment;

import java.util.Random;

@SuppressWarnings("unused")
public class BookPagerAdapter extends FragmentStatePagerAdapter{

	private int count = 11;
	private Random random = new Random();

	public BookPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// Positions outside 0 to 10 match no case and return null.
		switch(position)
		{
		// Position 0 uses the same splash drawable that PhotoPagerAdapter shows first.
		case 0:
			fragment = new SliderFragment(R.drawable.splash);
			break;
		case 1:
			fragment = new SliderFragment(R.drawable.booksample2);
			break;

		case 2:
			fragment = new SliderFragment(R.drawable.booksample3);
			break;
		case 3:
			fragment = new SliderFragment(R.drawable.foreword);
			break;
		case 4:
			fragment = new SliderFragment(R.drawable.foreword2);
			break;
		case 5:
			fragment = new SliderFragment(R.drawable.author);
			break;
		case 6:
			fragment = new SliderFragment(R.drawable.booksample1);
			break;
		case 7:
			fragment = new SliderFragment(R.drawable.page2);
			break;		
		case 8:
			fragment = new SliderFragment(R.drawable.page3);
			break;
		case 9:
			fragment = new SliderFragment(R.drawable.page4);
			break;
		// On this last page, SliderFragment attaches a buy click handler instead of the zoom
		// handler, because the drawable is actiontobuy.
		case 10:
			fragment = new SliderFragment(R.drawable.actiontobuy);
			break;

		}
		return fragment;
	}


	@Override
	public int getCount() {
		return count;
	}


}
