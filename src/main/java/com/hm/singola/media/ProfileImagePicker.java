/*
 * Lets the user pick a profile photo from the gallery or the camera, crops it through
 * ImageCropper, then can scale, rotate and save it as profile_pic.jpg under .dubstudio, reporting
 * each outcome through ImagePickerCallback. launchCamera opens a chooser with request code 11. The
 * host must forward onActivityResult here, which sends the chooser result on to cropping and the
 * crop result (code 12) on to openPicker. openPicker either loads the saved image directly or,
 * when reached through onPickerReset, shrinks and rotates it on a background task first. The
 * single shared instance holds the activity and callback from the latest start call.
 */
package com.hm.singola.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.hm.singola.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ProfileImagePicker implements ImageCropper.CropCallback {

    private boolean useActivity;
    private Activity activity;
    private Fragment fragment;

    private static ProfileImagePicker instance;

    private ImagePickerCallback callback;

    private ProfileImagePicker() {}

    /**
     * Reuses one instance across calls and replaces its activity and callback each time, so
     * results go to the most recent caller.
     */
    public static ProfileImagePicker start(Activity activity, ProfileImagePicker.ImagePickerCallback callback, boolean start) {
        if (instance == null) {
            instance = new ProfileImagePicker();
        }

        instance.activity = activity;
        instance.useActivity = true;
        instance.callback = callback;
        instance.onReady(start);

        return instance;
    }

    public void onReady(boolean start) {
    }

    public void launchCamera() {
        Uri tempPictureUri = getTargetUri(ProfileImagePicker.ImageTarget.TEMP_IMAGE);
        showChooser(tempPictureUri);
    }

    private boolean isActive() {
        return activity != null && !activity.isFinishing();
    }

    private void showChooser(Uri tempPictureUri) {
        Intent pickIntent = createPickIntent();
        // The gallery pick is the main choice, and the camera capture is offered beside it through
        // EXTRA_INITIAL_INTENTS.
        Intent chooserIntent = Intent.createChooser(pickIntent, "Select an action");
        List<Intent> extraIntents = createCameraIntents(tempPictureUri);

        Parcelable extraParcelables[] = new Parcelable[extraIntents.size()];
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toArray(extraParcelables));

        // Must stay equal to the code matched in onActivityResult.
        int pickChooser = 11;
        if (useActivity) {
            activity.startActivityForResult(chooserIntent, pickChooser);
        } else {
            fragment.startActivityForResult(chooserIntent, pickChooser);
        }
    }

    private Intent createPickIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        return pickIntent;
    }

    private List<Intent> createCameraIntents(Uri tempPictureUri) {
        List<Intent> cameraIntents = new ArrayList<>();

        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its photo to the temporary file instead of returning it, which is why
        // the chooser result may come back without data.
        captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempPictureUri);
        cameraIntents.add(captureImageIntent);

        return cameraIntents;
    }

    public Uri getTargetUri(ProfileImagePicker.ImageTarget target) {
        Uri outputFileUri = null;

        // PROFILE_PIC is the last case, so falling out of it without a break is harmless.
        switch (target) {
            case TEMP_IMAGE:
                outputFileUri = getStorageUri("temp_profile_pic.jpg");
                break;
            case PROFILE_PIC:
                outputFileUri = getStorageUri("profile_pic.jpg");
        }

        return outputFileUri;
    }

    public static Uri getStorageUri(String name) {
        File imagesFolder = new File(Environment.getExternalStorageDirectory(), ".dubstudio");

        // A failed mkdirs is only logged, and the Uri is still returned.
        if (!imagesFolder.exists() && !imagesFolder.mkdirs()) {
            Logger.debug("Camera path", "failed to create directory");
        }

        File path = new File(imagesFolder.getPath() + File.separator + name);

        return Uri.fromFile(path);
    }

    private void cropImage(Uri source, Uri target) {
        new ImageCropper(activity, target, this).crop(source);
    }

    @Override
    public void launchIntent(Intent intent) {

        // Must stay equal to the code matched in onActivityResult.
        int imageCropRequestCode = 12;
        if (useActivity) {
            activity.startActivityForResult(intent, imageCropRequestCode);
        } else {
            fragment.startActivityForResult(intent, imageCropRequestCode);
        }
    }


    @Override
    public void onPickerReset() {
        // Called through CropCallback; passing true sends the saved image through processImage for
        // scaling and rotation.
        openPicker(true);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes not listed here are ignored, so a host may forward every result.
        switch (requestCode) {
            case 11:
                handleChooserResult(resultCode, intent);
                break;
            case 12:
                handleCropResult(resultCode);
                break;
        }
    }

    private void handleChooserResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                // No data returned, the camera wrote to the temporary file
                Uri tempPictureUri = getTargetUri(ProfileImagePicker.ImageTarget.TEMP_IMAGE);
                Uri targetUri = getTargetUri(ProfileImagePicker.ImageTarget.PROFILE_PIC);

                cropImage(tempPictureUri, targetUri);
            } else {
                // A gallery pick returns the chosen image's Uri, which is cropped straight into
                // the profile picture target.
                Uri imageUri = intent.getData();
                if (imageUri != null) {
                    Uri targetUri = getTargetUri(ProfileImagePicker.ImageTarget.PROFILE_PIC);
                    cropImage(imageUri, targetUri);
                } else {
                    // When an intent comes back without data, API levels above 22 take the
                    // temporary camera file as the source, while older levels report failure.
                    if (Build.VERSION.SDK_INT > 22) {
                        Uri tempPictureUri = getTargetUri(ProfileImagePicker.ImageTarget.TEMP_IMAGE);
                        Uri targetUri = getTargetUri(ProfileImagePicker.ImageTarget.PROFILE_PIC);

                        cropImage(tempPictureUri, targetUri);
                    } else {
                        callback.onPickFailed();
                    }
                }

            }
        } else {
            // Any non-OK result, including the user backing out, reports cancellation.
            callback.onCancelled();
        }
    }

    private void handleCropResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // The cropped image is loaded as it is, without the scaling and rotation of
            // processImage.
            openPicker(false);
        } else {
            callback.onCancelled();
        }
    }

    public void openPicker(boolean cropped) {
        // Returns without any callback when the activity is gone or finishing.
        if (!isActive()) {
            return;
        }

        ProfileImagePicker.ImageTarget target = ProfileImagePicker.ImageTarget.PROFILE_PIC;
        final Uri targetUri = getTargetUri(target);

        if (cropped) {
            processImage(target, targetUri);
        } else {
            try {
                // getBitmap decodes the whole image on the calling thread, and an IOException is
                // reported as a failed pick.
                callback.onImageReady(targetUri, MediaStore.Images.Media.getBitmap(activity.getContentResolver(), targetUri));
            } catch (IOException e1) {
                e1.printStackTrace();
                callback.onPickFailed();
            }
        }

    }

    private void processImage(final ProfileImagePicker.ImageTarget target, final Uri imageUri) {
        // Reported on the calling thread before the background work starts.
        callback.onStatus("Processing Image");

        AsyncTask<String, Void, Bitmap> asyncTask = new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... paths) {
                int bitmapMaxWidth = 480;
                int bitmapMaxHeight = 640;

                Bitmap bitmap = null;

                try {
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    // The first pass reads only the dimensions, so the full image is not decoded
                    // yet.
                    bitmapOptions.inJustDecodeBounds = true;

                    ContentResolver resolver = activity.getContentResolver();
                    InputStream input = resolver.openInputStream(imageUri);
                    BitmapFactory.decodeStream(input, null, bitmapOptions);
                    input.close();

                    int width = bitmapOptions.outWidth;
                    int height = bitmapOptions.outHeight;

                    int scale = 1;

                    // Doubles the sample size while halving again would keep both sides at or
                    // above 480x640. Example: a 3000x4000 image stops at scale 4, since 3000/4/2 =
                    // 375 is below 480, and decodes to about 750x1000.
                    while (true) {
                        if ((width / scale / 2 < bitmapMaxWidth) || (height / scale / 2 < bitmapMaxHeight)) {
                            break;
                        }

                        scale *= 2;
                    }

                    BitmapFactory.Options finalBitmapOptions = new BitmapFactory.Options();
                    // BitmapFactory uses sample sizes as powers of two, which the loop already
                    // produces.
                    finalBitmapOptions.inSampleSize = scale;

                    // The first pass consumed the stream, so it is reopened for the real decode.
                    input = resolver.openInputStream(imageUri);
                    bitmap = BitmapFactory.decodeStream(input, null, finalBitmapOptions);
                    input.close();

                    Matrix matrix = new Matrix();

                    // Reads EXIF from the file path, which works because the target Uri is built
                    // with Uri.fromFile.
                    ExifInterface exif = new ExifInterface(imageUri.getPath());

                    String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                    // A missing orientation tag counts as normal and leaves the angle at 0, as do
                    // the flipped orientations.
                    int orientation = orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;
                    int rotationAngle = 0;

                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        rotationAngle = 90;
                    }

                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        rotationAngle = 180;
                    }

                    if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        rotationAngle = 270;
                    }

                    // Rotates about the centre with filtering; at 90 or 270 degrees width and
                    // height swap, e.g. 750x1000 becomes 1000x750.
                    matrix.setRotate(rotationAngle, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    int bw = bitmap.getWidth();
                    int bh = bitmap.getHeight();

                    float ws = (float) bitmapMaxWidth / bw;
                    float hs = (float) bitmapMaxHeight / bh;
                    // Fits inside 480x640 while keeping the aspect ratio, and enlarges smaller
                    // images too: 750x1000 gives s = 0.64 and 480x640, while 400x300 gives s = 1.2
                    // and 480x360.
                    float s = Math.min(ws, hs);

                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bw * s), Math.round(bh * s), true);
                    File image = new File(imageUri.getPath());

                    image.createNewFile();

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 0 has no effect; the bytes
                    // replace the contents of the file at imageUri.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);

                    byte[] bitmapData = byteArrayOutputStream.toByteArray();

                    FileOutputStream fileOutputStream = new FileOutputStream(image);
                    fileOutputStream.write(bitmapData);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }

                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);

                if (bitmap == null) {
                    callback.onPickFailed();
                } else {
                    notifyImage(target, imageUri, bitmap);
                }
            }
        };

        asyncTask.execute();
    }

    private void notifyImage(ProfileImagePicker.ImageTarget target, Uri imageUri, Bitmap processedBitmap) {
        // Only PROFILE_PIC produces a callback; TEMP_IMAGE is passed over with no callback.
        switch (target) {

            case PROFILE_PIC:
                callback.onImageReady(imageUri, processedBitmap);
                break;
        }
    }

    public interface ImagePickerCallback {

        void onImageReady(Uri imageUri, Bitmap bitmap);

        void onStatus(String message);

        void onPickFailed();

        void onCancelled();
    }



    /**
     * TEMP_IMAGE names the camera's temporary file, and PROFILE_PIC names the cropped and
     * processed result.
     */
    public enum ImageTarget {
        TEMP_IMAGE,
        PROFILE_PIC
    }
}
