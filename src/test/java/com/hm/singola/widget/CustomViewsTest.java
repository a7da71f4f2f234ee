package com.hm.singola.widget;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;

import com.fairy.dubvoice.R;
import com.hm.singola.StyleableHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    @Test
    public void customTextViewAndButtonInflateWithTheirTypefaceAttribute() {
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_walkthrough, null);
        assertEquals(CustomTextView.class, page.findViewById(R.id.activity_walkthrough_title).getClass());
        View stars = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_get_stars, null);
        CustomButton button = (CustomButton) stars.findViewById(R.id.get_stars_watch_video);
        assertEquals("Watch video", button.getText().toString());

        TypedArray attributes = RuntimeEnvironment.getApplication().obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.typeface, "1").build(),
                StyleableHolder.Styleable.CustomTextView);
        assertEquals(1, attributes.getInt(0, -1));
    }
}
