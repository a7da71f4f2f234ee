/*
 * Sends the source picture, with the target uri as its output, to an activity answering the crop
 * intent through the callback's launchIntent, leaving the result to the caller. If no activity
 * answers, the picture is copied byte for byte to the target's path and onPickerReset is called.
 */
package com.hm.singola.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.hm.singola.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops a picture with the system's crop activity into the target; where no activity crops, the
 * picture is copied to the target uncropped.
 */
public class ImageCropper {

    private final Activity activity;
    private final Uri target;
    private final CropCallback callback;

    public ImageCropper(Activity activity, Uri target, CropCallback callback) {
        this.activity = activity;
        this.target = target;
        this.callback = callback;
    }

    public void crop(Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);

        // Any matching activity is enough to take the crop branch.
        if (!activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            callback.launchIntent(intent);
            return;
        }
        try {
            InputStream input = activity.getContentResolver().openInputStream(source);
            // The target's path is opened as a plain file, so the fallback needs a file uri.
            OutputStream output = new FileOutputStream(target.getPath());
            try {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = input.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
            } finally {
                input.close();
                output.close();
            }
            callback.onPickerReset();
        } catch (IOException e) {
            // A failed copy is only logged, and neither callback runs.
            Logger.error("ImageCropper", "Unable to copy the picture: " + e.getMessage());
        }
    }

    public interface CropCallback {

        void launchIntent(Intent intent);

        void onPickerReset();
    }
}
