/*
 * Shows a borderless, transparent dialog holding a large spinner and an optional message, shared
 * through one static instance. getInstance reuses that instance while its owner activity is the
 * given context, and otherwise builds a new one. The cancelable flag stored there takes effect
 * only when show runs. dismiss clears the static instance, so the next call builds a fresh dialog.
 */
package com.hm.singola.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fairy.dubvoice.R;

public class LoadingDialog extends Dialog {

    /**
     * Static, so one dialog is shared by all callers until a different owner or a dismiss replaces
     * it.
     */
    private static LoadingDialog instance = null;
    private String message = null;
    /**
     * Set on every getInstance call, even when the instance is reused, and passed to setCancelable
     * in show.
     */
    private boolean cancelable = false;

    /**
     * Returns the shared loading dialog, creating it if needed or if it belongs to another screen
     */
    public static LoadingDialog getInstance(Context context, boolean cancelable) {
        // A non-Activity context never becomes an owner, so getOwnerActivity stays null and this
        // check fails every time: each such call builds a new dialog.
        if (instance == null || instance.getOwnerActivity() != context) {
            instance = new LoadingDialog(context);
        }
        instance.cancelable = cancelable;
        return instance;
    }

    /**
     * The message is only used when a new dialog is built; a reused instance keeps the text it was
     * created with.
     */
    public static LoadingDialog getInstance(Context context, boolean cancelable, String message) {
        if (instance == null || instance.getOwnerActivity() != context) {
            instance = new LoadingDialog(context, message);
        }
        instance.cancelable = cancelable;
        return instance;
    }

    public LoadingDialog(Context context) {
        super(context);
        initWindow(context);
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
        initWindow(context);
    }

    /**
     * Builds a RelativeLayout with a 50dp spinner centred in it. When a message was given, it adds
     * a bold, accent-coloured TextView placed 20dp below the spinner.
     */
    public View createContentView(Context context) {

        ProgressBar progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleLarge);
        Resources res = context.getResources();
        int sizeProgressBar = res.getDimensionPixelSize(R.dimen.dp_50);
        int colorTransparent = res.getColor(android.R.color.transparent);
        progressBar.setBackgroundColor(colorTransparent);
        progressBar.setVisibility(View.VISIBLE);
        // The fixed id is what the message view anchors to with BELOW.
        progressBar.setId(R.id.progress_circular);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(sizeProgressBar,
                sizeProgressBar);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.setLayoutParams(param);

        RelativeLayout contentView = new RelativeLayout(context);
        contentView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        contentView.setBackgroundColor(colorTransparent);
        contentView.setGravity(Gravity.CENTER);
        contentView.addView(progressBar);
        contentView.bringToFront();

        if (message != null) {
            RelativeLayout.LayoutParams textViewParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            TextView textView = new TextView(context);
            textView.setText(message);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(context.getResources().getColor(R.color.colorAccent));

            textViewParam.addRule(RelativeLayout.BELOW, progressBar.getId());
            textViewParam.setMargins(0, res.getDimensionPixelSize(R.dimen.dp_20), 0, 0);
            textView.setLayoutParams(textViewParam);
            contentView.addView(textView);
        }
        return contentView;
    }

    private void initWindow(Context context) {
        // The title feature has to be requested before setContentView adds content, because
        // Android rejects feature requests after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context));
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background with a WRAP_CONTENT layout leaves only the spinner and
        // text visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Touches outside never dismiss the dialog; the back key is governed separately by the
        // cancelable flag applied in show.
        setCanceledOnTouchOutside(false);
        // getInstance builds a new dialog for another screen
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    @Override
    public void show() {
        setCancelable(cancelable);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the static reference makes the next getInstance build a new dialog instead of
        // reusing a dismissed one.
        instance = null;
    }
}
