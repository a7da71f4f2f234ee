/*
 * Drives a shared network overlay for fragments: a content layout, and a network-call layout
 * holding a progress bar and a retry block with message text. Subclasses call showLoading before a
 * request, showContent on success, and showError or showNoInternet on failure. The retry button
 * calls onRetry, which subclasses override to call super and then fetch again. Every method that
 * changes views does nothing while the fragment has no view.
 */
package com.hm.singola.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.activity.BaseActivity;

public class NetworkStateFragment extends BaseFragment {

    /**
     * Switches the overlay back to its spinner; the request itself is left to the overriding
     * subclass.
     */
    public void onRetry(View view) {
        View v = getView();
        if (v != null) {
            showProgress();
            hideRetry();
        }
    }

    public void showLoading() {
        View view = getView();
        if (view != null) {
            showProgress();
            hideContent();
            view.findViewById(R.id.network_call_layout).setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        View view = getView();
        if (view != null) {
            hideProgress();
            hideRetry();
            view.findViewById(R.id.network_call_layout).setVisibility(View.GONE);
        }
    }

    public void showProgress() {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.network_call_layout_failure_progress_bar).setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.network_call_layout_failure_progress_bar).setVisibility(View.GONE);
        }
    }

    /**
     * Hides the content, shows the overlay with the retry block and the message, and stops the
     * spinner; the click listener is set again on each call.
     */
    private void showRetry(String message) {
        View view = getView();

        if (view != null) {
            hideContent();
            view.findViewById(R.id.network_call_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.network_call_layout_failure_retry_ll).setVisibility(View.VISIBLE);
            ((Button) view.findViewById(R.id.retry)).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onRetry(v);
                }
            });
            ((TextView) view.findViewById(R.id.network_call_layout_failure_text_tv)).setText(message);
            hideProgress();
        }
    }

    public void hideRetry() {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.network_call_layout_failure_retry_ll).setVisibility(View.GONE);
        }
    }

    public void showContent() {
        View view = getView();
        if (view != null) {
            // hideLoading also hides the retry block, so a success that follows an error clears
            // it.
            hideLoading();
            view.findViewById(R.id.content_layout).setVisibility(View.VISIBLE);
        }
    }

    public void hideContent() {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.content_layout).setVisibility(View.GONE);
        }
    }

    public void showError(String message) {
        View v = getView();
        if (v != null) {
            showRetry(message);
        }
    }

    /**
     * True only when an activity is attached and reports the network as available; showMessage is
     * passed on to isNetworkAvailable.
     */
    public boolean checkActivity(boolean showMessage) {
        boolean result = false;
        BaseActivity activity = getBaseActivity();
        if (activity != null && activity.isNetworkAvailable(showMessage)) {
            result = true;
        }
        return result;
    }

    public void showNoInternet() {
        showError("No Internet Connection");
    }

}
