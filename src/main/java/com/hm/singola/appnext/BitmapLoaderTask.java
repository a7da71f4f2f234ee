/*
 * Downloads an image from a URL on a background thread and sets it on the ImageView given to the
 * constructor once the task finishes. Bitmaps are kept in a static map keyed by URL, so later
 * tasks for a URL already loaded take the bitmap from memory without a new download.
 */
package com.hm.singola.appnext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BitmapLoaderTask extends AsyncTask {
    // shared by the tasks that run at once on the pool
    private static Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    ImageView imageView;

    @Override
    protected Object doInBackground(Object[] sUrl) {
        return loadBitmap((String[]) sUrl);
    }

    @Override
    protected void onPostExecute(Object object) {
        displayBitmap((Bitmap) object);
    }

    public BitmapLoaderTask(ImageView v) {
        this.imageView = v;
    }

    protected Bitmap loadBitmap(String... sUrl) {
        Bitmap bitmap = null;
        // Only the first URL passed to execute is used.
        String url = sUrl[0];
        if (cache.containsKey(url)) {
            bitmap = cache.get(url);
        } else {
            try (InputStream inputStream = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
                cache.put(url, bitmap);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
        }
        return bitmap;

    }

    protected void displayBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
