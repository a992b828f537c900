/*
 * On a tap, opens a title-less, full-screen dialog holding a ZoomImageView of the fragment's
 * current image, with maximum zoom 4.
 */
package com.getbase.floatingactionbutton.sample.slider;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.getbase.floatingactionbutton.sample.ZoomImageView;

class ZoomClickListener implements View.OnClickListener
{
	final SliderFragment fragment;

	ZoomClickListener(SliderFragment fragment)
	{
		this.fragment = fragment;
	}

	public void onClick(View v)
	{
		
		Dialog dialog = new Dialog(this.fragment.getActivity());

		// The no-title feature must be requested before setContentView, or Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A new dialog and a new view are built on every tap.
		ZoomImageView imgView = new ZoomImageView(this.fragment.getActivity());
	
		imgView.setImageResource(fragment.imageResId);
		
		imgView.setMaxZoom(4f);

		dialog.setContentView(imgView);
		// The dialog fills the screen in both width and height.
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		dialog.show();
	}
	
}
