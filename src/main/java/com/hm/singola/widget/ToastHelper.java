/*
 * Keeps one Toast with a custom inflated layout near the bottom of the screen, created with the
 * first context passed to getInstance and reused afterwards. The show methods set the text, and
 * optionally the duration, then show it.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.fairy.dubvoice.R;

public class ToastHelper extends Toast {

    private static ToastHelper instance = null;

    private ToastHelper(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM, 0, 30);
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastRoot = inflate.inflate(R.layout.inflater_custom_toast,  null);
        setView(toastRoot);
    }

    /**
     * Once the instance exists, later contexts are ignored.
     */
    public static ToastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ToastHelper(context);
        }
        return instance;
    }

    public void showText(String text) {
        setText(text);
        show();
    }

    public void showTextWithDuration(String text, int duration) {
        // The duration stays on the shared toast, so later showText calls reuse it.
        setDuration(duration);
        showText(text);
    }
}
