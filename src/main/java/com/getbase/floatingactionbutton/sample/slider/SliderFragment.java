/*
 * Shows one drawable in a pager page and, on a tap, opens either a zoom dialog or a buy handler.
 * The image id travels through the fragment arguments, so a fragment the system recreates with the
 * no-argument constructor still knows which image to show. onCreate restores the id before
 * onCreateView uses it.
 */
package com.getbase.floatingactionbutton.sample.slider;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.getbase.floatingactionbutton.sample.R;

public class SliderFragment extends Fragment {
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();

	//PointF is a simple class with two floating point x,y point fields
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float scale = 1f;

	int mode = 0;

	int imageResId;
	private int color;

	/**
	 * When the system recreates the fragment it uses the no-argument constructor below, and
	 * onCreate reads imageResId back from the arguments set here.
	 */
	@SuppressLint("ValidFragment")
	public SliderFragment(int imageSlide) {
		this.imageResId = imageSlide;
		Bundle args = new Bundle();
		args.putInt("imageResId", imageSlide);
		setArguments(args);
	}
	public SliderFragment() {
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.slider_fragment, container, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.slideImage);
		
		imageView.setImageResource(imageResId);
		Log.d("image:", String.valueOf(imageResId));
		// Only the actiontobuy drawable gets the buy handler. Its toast appears each time this
		// page's view is created, such as when the pager rebuilds the page after scrolling away.
		if (imageResId ==R.drawable.actiontobuy)
		{
			Toast.makeText(getActivity(),"Click on the image to buy full version",Toast.LENGTH_LONG).show();
			imageView.setOnClickListener( new BuyClickListener(this));
		}
		else{
			imageView.setOnClickListener( new ZoomClickListener(this));
		}

		return view;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			color = getArguments().getInt("color");
			// Reassigns the field set in the constructor, which matters after recreation when only
			// the arguments survive.
			imageResId = getArguments().getInt("imageResId");
		}
	}

	
}
