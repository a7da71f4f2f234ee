/*
 * Starts the home screen under Robolectric with native graphics and runs the main looper for a
 * while. show then saves a PNG of the topmost window and prints the visible texts. When the
 * language property is set, start taps the walkthrough's next button until it hides, then clicks
 * that position in the latest alert dialog's list.
 */
package com.hm.singola;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command's launcher (stubs/run-app): starts the launcher activity against the stub
 * server, waits for its network work, saves a screenshot under target/ and prints the texts on
 * the screen. With -Dlanguage=N it goes through the first start's walkthrough and picks the N-th
 * language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Settles before the first screenshot, so work posted during setup and the network answers
        // can reach the screen.
        settle();
        show(activity, "target/screen-start.png");
        String language = System.getProperty("language");
        View next = activity.findViewById(R.id.home_walkthrough_next);
        // Runs only when a language is given. Each click settles before isShown is checked again,
        // so the walkthrough's last page hiding the button ends the loop.
        while (language != null && next.isShown()) {
            next.performClick();
            settle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click happens only if the latest dialog is an AlertDialog that is still showing. The
        // property is parsed as a zero-based position, so "2" clicks the third item.
        if (language != null && dialog instanceof AlertDialog && dialog.isShowing()) {
            shadowOf(((AlertDialog) dialog).getListView()).performItemClick(Integer.parseInt(language));
            settle();
            show(activity, "target/screen-language.png");
        }
    }

    static void settle() throws InterruptedException {
        // Forty passes of idling plus 50 ms sleeps give background threads about two seconds to
        // post their results for the next idle to run.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void show(Activity activity, String file) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog has its own window, so its decor view is drawn instead of the
        // activity's.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        // Each side is kept at least 1 because createBitmap rejects a zero size, as a root that
        // was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
        printTexts(activity.getWindow().getDecorView());
        // The activity's texts are always printed, and the dialog's too when it was the window
        // drawn.
        if (root != activity.getWindow().getDecorView()) {
            printTexts(root);
        }
    }

    static void printTexts(View view) {
        // Returning on a non-visible view skips its whole subtree, so texts inside hidden or gone
        // containers are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
