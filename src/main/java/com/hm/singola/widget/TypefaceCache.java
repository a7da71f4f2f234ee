/*
 * Caches Typeface objects loaded from the app's assets by file name. Each font file is read from
 * assets once, and later lookups return the stored object.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {
    private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

    public static Typeface getTypeface(Context context, String typefaceName) {
        // Locking the table makes the check, load and put one atomic step across threads.
        synchronized(cache) {
            if(!cache.containsKey(typefaceName)) {
                try {
                    Typeface t = Typeface.createFromAsset(context.getAssets(), typefaceName);
                    cache.put(typefaceName, t);
                }catch(Exception e) {
                    e.printStackTrace();
                    // Failed loads are not cached, so the next call tries the asset again.
                    return null;
                }
            }
            return cache.get(typefaceName);
        }
    }

}
