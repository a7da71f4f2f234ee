// Stand-in for the image loader: fetches the image over HTTP(S) with the request's headers off the
// main thread, decodes it with BitmapFactory and hands it to the target on the main thread.
package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.a.a.d.c.d;
import com.a.a.h.b.c_2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g_2 {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private d request;

    /** The loader for a context. */
    public static g_2 b(Context context) {
        return new g_2();
    }

    /** Sets what to load. */
    public g_2 a(d request) {
        this.request = request;
        return this;
    }

    /** Loads it as a bitmap. */
    public g_2 d() {
        return this;
    }

    /** Loads into the target. */
    public void a(final c_2<Bitmap> target) {
        final d request = this.request;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                    for (Map.Entry<String, String> header : request.getHeaders().getHeaders().entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    final Bitmap bitmap;
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                target.a(bitmap, null);
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("g_2", "Image load failed: " + request.getUrl(), e);
                }
            }
        });
    }
}
