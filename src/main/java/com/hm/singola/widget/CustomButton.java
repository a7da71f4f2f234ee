/*
 * Button that reads a typeface id from its XML attributes and hands it to FontHelper when it is
 * inflated from a layout.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.hm.singola.StyleableHolder;

public class CustomButton extends Button {

	public CustomButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// In the layout editor preview, the attribute lookup and font loading are not run.
		if (!isInEditMode()) {
			applyAttributes(context, attrs);
		}
	}

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			applyAttributes(context, attrs);
		}
	}

	private void applyAttributes(Context context, AttributeSet attrs) {

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableHolder.Styleable.CustomButton);

		// Reads index 0 of the styleable array; -1 is passed on when the attribute is absent.
		int typefaceId = a.getInt(0, -1);
		a.recycle();

		FontHelper.applyTypeface(context, this, typefaceId);
	}
}
