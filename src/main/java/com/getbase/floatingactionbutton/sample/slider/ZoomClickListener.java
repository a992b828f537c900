package com.getbase.floatingactionbutton.sample.slider;

import android.app.Dialog;
import android.view.View;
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
		
		Dialog builder = new Dialog(this.fragment.getActivity());

		// Must be requested before setContentView, or the dialog window throws.
		builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ZoomImageView imgView = new ZoomImageView(this.fragment.getActivity());
	
		imgView.setImageResource(fragment.imageResId);
		
		imgView.setMaxZoom(4f);

		builder.setContentView(imgView);
		// -1 is MATCH_PARENT, so the dialog fills the screen in both width and height.
		builder.getWindow().setLayout(-1, -1);
		builder.show();
	}
	
}
