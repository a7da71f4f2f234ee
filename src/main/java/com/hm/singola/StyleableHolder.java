package com.hm.singola;

import com.fairy.dubvoice.R;

/**
 * The styleable attribute arrays of the custom views, declared in res/values/attrs.xml.
 */
public class StyleableHolder {

    public static class Styleable {
        public static final int[] CustomTextView = R.styleable.CustomTextView;
        public static final int[] CustomButton = R.styleable.CustomButton;
    }
}
