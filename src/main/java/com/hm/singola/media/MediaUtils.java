/*
 * Works out where media files live inside a hidden .dubstudio folder on external storage, builds
 * an authorized Glide request for images on the server, and runs a one-second countdown that
 * drives a progress bar and a time label. Every path getter calls getStorageDir, which creates the
 * folder when it is missing.
 */
package com.hm.singola.media;

import android.os.CountDownTimer;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.endpoint.ApiUrls;
import com.hm.singola.models.endpoint.Endpoint;

import java.io.File;

/**
 * Class that has utility methods for getting paths of files.
 */

public class MediaUtils {

    public static String getStorageDir() {
        File dir = Environment.getExternalStorageDirectory();
        String path = dir.getPath() + "/.dubstudio";
        File file = new File(path);

        if (!file.exists()) {
            file.mkdir();
        }

        return path;
    }

    public static GlideUrl buildImageRequest(String id) {
        String url = ApiUrls.getInstance().resolveUrl(Endpoint.DOWNLOAD);
        // Example: id "42" yields the resolved download URL followed by "/42?fileType=IMAGE", sent
        // with the stored key as the authorization header.
        url += "/" + id + "?fileType=IMAGE";

        AppPreferences preferences = AppPreferences.getInstance();
        String key = preferences.getKey();

        return new GlideUrl(url, new LazyHeaders.Builder().addHeader("authorization", key).build());
    }

    public static String getImagePath(String id) {
        String dir = getStorageDir();

        return dir + "/" + id + ".png";
    }

    public static String getAudioPath(String id, String type) {
        String dir = getStorageDir();

        // Example: id "42" and type "KARAOKE" give <dir>/42_KARAOKE.mp3, so the audio and karaoke
        // tracks of one song get separate files.
        return dir + "/" + id + "_" + type + ".mp3";
    }

    public static String getVideoPath(String id) {
        String dir = getStorageDir();

        return dir + "/" + id + ".mp4";
    }

    public static String getClipPath(String id) {
        String dir = getStorageDir();

        return dir + "/" + id + ".mp4";
    }

    public static CountDownTimer startCountdown(final TextView tvDuration, final ProgressBar pbRange, long duration) {
        if (pbRange != null) {
            // Bar steps are whole seconds, e.g. 30000 ms gives a max of 30.
            pbRange.setMax((int) (duration / 1000));
        }

        CountDownTimer timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds elapsed: with 30000 ms in total and 27500 ms left this is 30 - 27
                // = 3, and the bar shows 4, one step ahead.
                int timePlayed = (int) (duration / 1000 - millisUntilFinished / 1000);

                if (pbRange != null) {
                    pbRange.setProgress(timePlayed + 1);
                }

                if (tvDuration != null) {
                    tvDuration.setText(MediaUtils.formatDuration(timePlayed));
                }
            }

            @Override
            public void onFinish() {
                if (pbRange != null) {
                    // When the timer ends the bar goes back to empty while the label shows the
                    // full length.
                    pbRange.setProgress(0);
                }
                if (tvDuration != null) {
                    tvDuration.setText(MediaUtils.formatDuration(duration / 1000));
                }
            }
        };

        return timer.start();
    }

    public static String formatDuration(double duration) {
        // Fractions are dropped before splitting, so 125.7 becomes "02:05"; 6000 seconds shows as
        // "100:00" because the padding is only a minimum width.
        duration = (int)Math.floor(duration);

        int min = (int) duration / 60;
        int sec = (int) duration % 60;

        return String.format("%02d", min) + ":" + String.format("%02d", sec);
    }
}
