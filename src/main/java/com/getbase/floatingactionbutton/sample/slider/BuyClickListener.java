/*
 * Keeps the slider fragment so that a click can reach its hosting activity for the package name
 * and start a view intent on the store URI.
 */
package com.getbase.floatingactionbutton.sample.slider;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BuyClickListener implements View.OnClickListener
{
	final SliderFragment fragment;

	BuyClickListener(SliderFragment fragment)
	{
		this.fragment = fragment;
	}

	public void onClick(View v)
	{
		// Opens the store page where the full version is bought.
		String packageName = this.fragment.getActivity().getPackageName();
		this.fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
	
}
