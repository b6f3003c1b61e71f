/*
 * Crop view: a bitmap is drawn through mMatrix under a square frame derived from the current view
 * size. place() sets the matrix whenever the bitmap or size changes, touch moves shift it, and
 * clip() redraws through the same matrix onto a frame-sized bitmap. The matrix is the only state
 * shared by drawing, dragging and clipping.
 */
package com.brivavik.mi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap under a centred square frame. The bitmap first covers the frame and can be
 * dragged under it; clip() returns the pixels inside the frame.
 */
public class ClipImageLayout extends View {
	private Bitmap mBitmap = null;
	private final Matrix mMatrix = new Matrix();
	private final Paint mFramePaint = new Paint();
	/**
	 * Last touch point; each move is applied as the delta from it.
	 */
	private float mLastX, mLastY;

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFramePaint.setStyle(Paint.Style.STROKE);
		mFramePaint.setColor(Color.WHITE);
		// Two density-independent pixels of stroke.
		mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	public void setImageBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		place();
		invalidate();
	}

	/** The square frame: nine tenths of the shorter side, centred. */
	private Rect frame() {
		// A 1080 by 1920 view gives side 972, left 54 and top 474.
		int side = Math.min(getWidth(), getHeight()) * 9 / 10;
		int left = (getWidth() - side) / 2;
		int top = (getHeight() - side) / 2;
		return new Rect(left, top, left + side, top + side);
	}

	/** Scales the bitmap to cover the frame and centres it. */
	private void place() {
		Rect frame = frame();
		// Before layout the view is 0 by 0 and the frame is empty; onSizeChanged calls place again
		// once sizes exist.
		if (mBitmap == null || frame.isEmpty()) {
			return;
		}
		// The larger ratio covers the frame: a 200 by 100 bitmap in a 972 frame uses max(4.86,
		// 9.72), so it becomes 1944 by 972.
		float scale = Math.max((float) frame.width() / mBitmap.getWidth(), (float) frame.height() / mBitmap.getHeight());
		mMatrix.setScale(scale, scale);
		// Centres on the view, which is also the frame's centre.
		mMatrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2, (getHeight() - mBitmap.getHeight() * scale) / 2);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		place();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mBitmap != null) {
			canvas.drawBitmap(mBitmap, mMatrix, null);
		}
		canvas.drawRect(frame(), mFramePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
			invalidate();
		}
		// Recorded on every event, so the first MOVE after a DOWN moves from the touch-down point.
		mLastX = event.getX();
		mLastY = event.getY();
		// Consuming every event, DOWN included, makes the later MOVE events arrive here.
		return true;
	}

	/**
	 * The part of the bitmap inside the frame, or null when there is no bitmap or no frame yet.
	 */
	public Bitmap clip() {
		Rect frame = frame();
		if (mBitmap == null || frame.isEmpty()) {
			return null;
		}
		Bitmap clipped = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(clipped);
		// Shifts the canvas so the frame's top-left corner lands at 0,0 of the clipped bitmap.
		canvas.translate(-frame.left, -frame.top);
		canvas.drawBitmap(mBitmap, mMatrix, null);
		return clipped;
	}
}
