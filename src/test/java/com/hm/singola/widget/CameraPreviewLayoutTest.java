/*
 * Checks that CameraPreviewLayout keeps the 640x480 preview's ratio with the long side vertical,
 * whichever exact size it is offered.
 */
package com.hm.singola.widget;

import static org.junit.Assert.assertEquals;

import android.hardware.Camera;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewLayoutTest {

    @Test
    public void measuresToThePreviewsAspectRatio() {
        CameraPreviewLayout layout = new CameraPreviewLayout(RuntimeEnvironment.getApplication());
        layout.setPreviewSize(Camera.open().new Size(640, 480));

        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // With a width of 300 the height is 300 × 640 / 480 = 400.
        assertEquals(300, layout.getMeasuredWidth());
        assertEquals(400, layout.getMeasuredHeight());

        // At a height of 600 the ratio gives a width of 600 × 480 / 640 = 450, more than the 300
        // offered.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // taller than the preview at full width: it fills the height and keeps the ratio
        assertEquals(450, layout.getMeasuredWidth());
        assertEquals(600, layout.getMeasuredHeight());
    }
}
