/*
 * Text view that, when inflated from XML, reads a typeface id from its attributes and applies it
 * through FontHelper; a view built in code keeps the default font.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hm.singola.StyleableHolder;

public class CustomTextView extends TextView {

	public CustomTextView(Context context) {
		super(context);
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Edit mode is a design-time preview, where the font lookup is left out.
		if (!isInEditMode()) {
			applyAttributes(context, attrs);
		}
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			applyAttributes(context, attrs);
		}
	}

	private void applyAttributes(Context context, AttributeSet attrs) {

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableHolder.Styleable.CustomTextView);

		// If the attribute is absent, -1 is passed to FontHelper.
		int typefaceId = a.getInt(0, -1);
		// Recycled before the typeface is applied, since only the int is needed after this.
		a.recycle();

		FontHelper.applyTypeface(context, this, typefaceId);

	}
}
