/*
 * Sends a GET to the URL given as the first argument, allowing ten seconds to connect, logs the
 * response code and disconnects. Reading the response code is what sends the request, and an I/O
 * failure is only logged, never rethrown.
 */
package com.lorvinix.sdk;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Requests the pending URL it is given.
 */
class PendingRequestTask extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
            conn.setConnectTimeout(10000);
            PushLog.info("Pending request: " + params[0] + " answered " + conn.getResponseCode());
            conn.disconnect();
        } catch (IOException e) {
            PushLog.logException(e);
        }
        return null;
    }
}
