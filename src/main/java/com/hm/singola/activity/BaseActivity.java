package com.hm.singola.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.hm.singola.Singola;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.media.ApiException;
import com.hm.singola.models.media.ConnectionMode;
import com.hm.singola.widget.ToastHelper;

/**
 * Base activity implementation.
 */
public class BaseActivity extends AppCompatActivity {

    public void showToast(String message) {
        ToastHelper.getInstance(this).showText(message);
    }

    /**
     * Whether the network is reachable; tells the user when it is not and asked to.
     */
    public boolean isNetworkAvailable(boolean showMessage) {
        boolean available = Singola.getInstance().isNetworkAvailable();
        if (!available && showMessage) {
            showToast("No Internet Connection");
        }
        return available;
    }

    /**
     * Occurs when a request is failed.
     */
    public void onRequestError(int requestId, ApiException e) {
        showToast(e.getMessage());
    }

    /**
     * Clears the preferences and starts the home screen anew.
     */
    public void logoutAndRestart() {
        AppPreferences.getInstance().clear();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void onStatusChanged(int resId) {
        setTitle(resId);
    }

    public ConnectionMode getNetworkMode(int mediaId) {
        return ConnectionMode.ONLINE;
    }
}
