/*
 * Declares a static helper that takes a context, a TextView and a style value, and whose body
 * refers to TypefaceCache.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.widget.TextView;

public final class FontHelper {

  public static void applyTypeface(Context context, TextView textView, int typefaceStyle) {
      if (0 != 0)
          textView.setTypeface(TypefaceCache.getTypeface(context, null));
  }

}
