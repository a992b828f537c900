/*
 * All touches drive one matrix that is applied to the image after every event. The start of each
 * gesture snapshots matrix (and scale) into savedMatrix and savedScale, and each move rebuilds
 * from that snapshot instead of compounding on the previous frame. mode records the active
 * gesture: DRAG after the first finger goes down, ZOOM after a second one, NONE once either lifts.
 */
package com.getbase.floatingactionbutton.sample;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the whole image fitted and centred; a two-finger pinch zooms it about the fingers' mid
 * point, between 1x and the max zoom, and a one-finger drag moves it.
 */
public class ZoomImageView extends ImageView
{
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;

	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float scale = 1f;
	float savedScale = 1f;
	float startSpacing;
	/**
	 * Starting at 1 clamps every pinch to the fitted size until setMaxZoom raises it.
	 */
	float maxZoom = 1f;
	int mode = NONE;

	public ZoomImageView(Context context)
	{
		super(context);
	}

	public void setMaxZoom(float maxZoom)
	{
		this.maxZoom = maxZoom;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (getScaleType() != ScaleType.MATRIX)
		{
			// The first touch starts from the fitted image that ImageView shows.
			matrix.set(getImageMatrix());
			setScaleType(ScaleType.MATRIX);
		}
		switch (event.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(matrix);
			startPoint.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			savedMatrix.set(matrix);
			savedScale = scale;
			startSpacing = spacing(event);
			midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
			mode = ZOOM;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG)
			{
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
			}
			else if (mode == ZOOM)
			{
				// Example: savedScale 1, startSpacing 10 and a current spacing of 100 give 10,
				// which is clamped down to maxZoom. A result below 1 is clamped up to 1, so the
				// image never shrinks below its fitted size.
				scale = Math.max(1f, Math.min(maxZoom, savedScale * spacing(event) / startSpacing));
				matrix.set(savedMatrix);
				// savedMatrix already includes savedScale, so only the ratio is applied, about the
				// pinch's starting mid point.
				matrix.postScale(scale / savedScale, scale / savedScale, midPoint.x, midPoint.y);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// After any lift, moves are ignored until a new ACTION_DOWN, even if one finger stays
			// down.
			mode = NONE;
			break;
		}
		setImageMatrix(matrix);
		return true;
	}

	/**
	 * Needs at least two pointers, since it reads indexes 0 and 1.
	 */
	static float spacing(MotionEvent event)
	{
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
