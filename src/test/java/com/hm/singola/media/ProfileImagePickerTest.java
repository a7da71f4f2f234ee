/*
 * Tests the profile image picker under Robolectric with native graphics, so bitmaps are really
 * encoded and decoded. Setup starts the picker on a bare activity with a callback that logs each
 * event as a string and keeps the last bitmap. The tests call onActivityResult by hand, with
 * request code 11 for the pick or camera result and 12 for the crop result, and check the chooser
 * intent, the crop hand-off, the fallback when no crop activity exists, and cancellation.
 */
package com.hm.singola.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.hm.singola.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileImagePickerTest {

    /**
     * Callbacks in arrival order, compared as a whole through List.toString.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Set by onImageReady; tests that process in the background wait until it is not null.
     */
    private Bitmap ready;
    private Activity activity;
    private ProfileImagePicker picker;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        picker = ProfileImagePicker.start(activity, new ProfileImagePicker.ImagePickerCallback() {
            public void onImageReady(Uri imageUri, Bitmap bitmap) { events.add("ready " + imageUri.getLastPathSegment()); ready = bitmap; }
            public void onStatus(String message) { events.add(message); }
            public void onPickFailed() { events.add("failed"); }
            public void onCancelled() { events.add("cancelled"); }
        }, true);
    }

    /** A 1000x1500 photo whose EXIF says to turn it by 90 degrees. */
    private static Uri photo() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The pixel content does not matter here, only the photo's size and its EXIF
            // orientation.
            Bitmap.createBitmap(1000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        // saveAttributes rewrites the file, so the rotate-90 tag is on disk when the picker reads
        // the photo.
        exif.saveAttributes();
        return Uri.fromFile(file);
    }

    @Test
    public void launchCameraOffersThePickAndCameraIntents() {
        picker.launchCamera();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        // The chooser wraps a pick intent and offers the camera as an extra initial intent.
        assertEquals(Intent.ACTION_PICK, ((Intent) started.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Intent camera = (Intent) started.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its photo to the picker's temp image uri.
        assertEquals(picker.getTargetUri(ProfileImagePicker.ImageTarget.TEMP_IMAGE), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void aPickedPhotoIsCroppedAndTheCropHandedOver() throws Exception {
        Uri photo = photo();
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(photo, "image/*");
        ResolveInfo cropper = new ResolveInfo();
        cropper.activityInfo = new ActivityInfo();
        cropper.activityInfo.packageName = "com.example.crop";
        cropper.activityInfo.name = "CropActivity";
        // Robolectric resolves no crop activity unless one is registered; this ResolveInfo for the
        // crop intent makes the picker start cropping.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(crop, cropper);

        picker.onActivityResult(11, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The crop is started with request 12 on the picked photo's uri.
        assertEquals(12, started.requestCode);
        assertEquals(photo, started.intent.getData());
        Uri target = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes a 300x200 PNG to the crop output uri, as a crop app would before
        // returning.
        try (FileOutputStream out = new FileOutputStream(target.getPath())) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        picker.onActivityResult(12, Activity.RESULT_OK, null);
        // After the crop result, ready is reported once with the profile_pic.jpg uri and a bitmap.
        assertEquals("[ready profile_pic.jpg]", events.toString());
        assertTrue(ready != null);
    }

    @Test
    public void withoutACropActivityThePhotoIsProcessedUncropped() throws Exception {
        // With no crop activity registered, the picked photo goes straight to processing, which
        // runs in the background.
        picker.onActivityResult(11, Activity.RESULT_OK, new Intent().setData(photo()));
        TestApp.waitFor(() -> ready != null);
        // The processed bitmap is 480 pixels wide and is also written to the profile picture file.
        assertEquals(480, ready.getWidth());
        assertTrue(new File(picker.getTargetUri(ProfileImagePicker.ImageTarget.PROFILE_PIC).getPath()).length() > 0);
    }

    @Test
    public void aCancelledPickOrCropIsReported() {
        // A cancelled result for either request code reports onCancelled and hands over no bitmap.
        picker.onActivityResult(11, Activity.RESULT_CANCELED, null);
        picker.onActivityResult(12, Activity.RESULT_CANCELED, null);
        assertEquals("[cancelled, cancelled]", events.toString());
    }
}
