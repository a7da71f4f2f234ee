/*
 * Relative layout that sizes itself to the aspect ratio of a camera preview size once one is
 * given, and measures like a plain RelativeLayout until then. The ratio is taken as long side over
 * short side, so the height always follows from the width. If that height falls short of the space
 * offered, both sides are scaled up together to fill it.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.hm.singola.Logger;

public class CameraPreviewLayout extends RelativeLayout {

	private Camera.Size previewSize;

	private boolean hasPreviewSize;

	public CameraPreviewLayout(Context context) {
		super(context);
	}

	public CameraPreviewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CameraPreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setPreviewSize(Camera.Size previewSize) {
		this.previewSize = previewSize;
		hasPreviewSize = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Without a preview size there is no ratio to keep, so normal measuring applies.
		if (null == previewSize) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {

			int measuredWidth = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
			int measuredHeight = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);


			float ratio ;
			// Dividing the longer side by the shorter keeps the ratio at or above 1 for either
			// orientation; 1280x720 and 720x1280 both give about 1.78.
			if(previewSize.height >= previewSize.width) {
				ratio = (float) previewSize.height / (float) previewSize.width;
			} else {
				ratio = (float) previewSize.width / (float) previewSize.height;
			}

			float actualHeight = (int) (measuredWidth*ratio);

			// Example: width 1080 and ratio 1.78 give height 1920; with 2000 available, r is about
			// 1.042, so the result is about 1125 by 2000, wider than offered but with the ratio
			// kept.
			if(actualHeight  < measuredHeight) {

				float r = (float) measuredHeight / actualHeight;
				float y = r * actualHeight;

				Logger.error("CameraPreviewLayout", actualHeight+" "+ measuredHeight+" "+previewSize.height+" "+ r+" "+y);
				setMeasuredDimension((int) (measuredWidth*r), (int)y);
				Logger.error("CameraPreviewLayout", previewSize.width+" | "+ previewSize.height+" | ratio - "+ratio+ " | H_ratio - "+r+ " | A_width - "+ measuredWidth*r+ " | A_height - "+y);
			} else {

				// The derived height already fills the space, so the width is kept and the height
				// may exceed what was offered.
				setMeasuredDimension(measuredWidth, (int) actualHeight);
				Logger.error("CameraPreviewLayout", previewSize.width+" | "+ previewSize.height+" | ratio - "+ratio+ " | A_width - "+measuredWidth+ " | A_height - "+ actualHeight);
			}
		}
	}
	
	
}
