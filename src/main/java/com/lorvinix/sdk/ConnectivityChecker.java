package com.lorvinix.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Checks that the mobile device is connected to the internet and that the
 * Google Play Services are available.
 */
class ConnectivityChecker {

    private Activity activity;

    private Context context;


    /**
     * Constructor for checking the Google Play Services and internet.
     * @param activity was from where it was called
     */
    ConnectivityChecker(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }


    /**
     * Checks the internet connection.
     * @return true if the mobile device is connected to the internet; otherwise, false.
     */
    boolean isInternetAvailable() {
        boolean isAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            PushLog.info("Internet connection is available on the mobile device");
            isAvailable = true;
        } else {
            PushLog.info("The mobile device is not connected to the internet");
            isAvailable = false;
        }
        return isAvailable;
    }


    /**
     * Checks the Google Play Services on the mobile device.
     * @return true if the services are available; otherwise, false.
     */
    boolean isPlayServicesAvailable() {
        boolean isAvailable = false;
        int code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (code != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(code)) {
                GooglePlayServicesUtil.getErrorDialog(code, activity, 9000).show();
            } else {
                PushLog.info("This mobile device is not supported for Google Play Service");
            }
            isAvailable = false;
        } else {
            PushLog.info("Google Play services are available on the mobile deivce");
            isAvailable = true;
        }
        return isAvailable;
    }

}
