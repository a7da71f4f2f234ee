/*
 * Focusable image view used as a draggable marker that turns touch, focus, draw and D-pad key
 * events into calls on one MarkerListener. Touch positions are sent as raw screen X values.
 * Holding D-pad left or right sends a nudge that grows over time, and key-up resets that growth
 * and reports the release. setListener must run before the view gets touches, since touch handling
 * calls the listener directly.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MarkerView extends ImageView {
	private MarkerListener listener;
	private int keyRepeatCount;

	public MarkerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);
		keyRepeatCount = 0;
		listener = null;
	}

	public void setListener(MarkerListener listener) {
		this.listener = listener;
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Taking focus on press makes later D-pad keys and the onFocus callback apply to
				// this marker.
				requestFocus();
				listener.onPress(this, event.getRawX());
				break;
			case MotionEvent.ACTION_UP:
				listener.onRelease(this);
				break;
			case MotionEvent.ACTION_MOVE:
				listener.onDrag(this, event.getRawX());
				break;
		}
		// Returning true claims the gesture, so the move and up events of the same touch also
		// arrive here.
		return true;
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
								  Rect previouslyFocusedRect) {
		if (gainFocus && listener != null)
			listener.onFocus(this);
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (listener != null) listener.onDraw();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean keyHandled = false;
		keyRepeatCount++;
		// Grows with the square root of the repeat count: counts 1 to 5 give 1, 6 to 15 give 2 and
		// 16 gives 3, so a held key speeds the marker up gradually.
		int nudge = (int) Math.sqrt(1.0 + keyRepeatCount / 2.0);
		if (listener != null) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
				listener.onNudgeLeft(this, nudge);
				keyHandled = true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
				listener.onNudgeRight(this, nudge);
				keyHandled = true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
				listener.onClick(this);
				keyHandled = true;
			}
		}
		// Keys the listener does not take, or any key when no listener is set, fall back to
		// ImageView handling.
		if (!keyHandled) {
			keyHandled = super.onKeyDown(keyCode, event);
		}
		return keyHandled;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Any key release starts the nudge sequence again at its smallest step.
		keyRepeatCount = 0;
		if (listener != null)
			listener.onKeyRelease();
		return super.onKeyUp(keyCode, event);
	}

	public interface MarkerListener {
		void onPress(MarkerView view, float xPos);

		void onDrag(MarkerView view, float xPos);

		void onClick(MarkerView view);

		void onRelease(MarkerView view);

		void onFocus(MarkerView view);

		void onDraw();

		void onKeyRelease();

		void onNudgeLeft(MarkerView view, int nudge);

		void onNudgeRight(MarkerView view, int nudge);
	}
}
