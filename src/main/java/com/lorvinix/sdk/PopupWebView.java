/*
 * Builds a full-screen popup window holding a WebView that fills it and a Close button placed at
 * the bottom centre, then loads a URL into it and shows it over the activity. The constructor only
 * assembles the views; the page is fetched and the window displayed only when show() runs, and the
 * button dismisses that same PopupWindow.
 */
package com.lorvinix.sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

class PopupWebView {

    private Activity activity;
    private String url;
    private PopupWindow popup;
    private WebView webView;

    PopupWebView(Activity context, String url) {
        this.activity = context;
        this.url = url;

        popup = new PopupWindow(context);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout layout = new RelativeLayout(context);
        popup.setContentView(layout);

        webView = new WebView(context);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Setting a plain WebViewClient makes link navigation load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());

        layout.addView(webView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Button dp = new Button(context);
        dp.setText("Close");

        dp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }

        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The two rules together pin the button to the bottom centre, drawn over the WebView
        // because it is added after it.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(dp, params);
    }

    void show() {

        webView.loadUrl(url);

        // Find the root view
        final View rootView = activity.getWindow().getDecorView().getRootView();

        // The popup is shown from a posted Runnable on the decor view, so it runs on that view's
        // message queue after the current pass rather than inside this call.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                popup.showAtLocation(rootView, Gravity.FILL, 0, 0);
            }
        });

    }
}
