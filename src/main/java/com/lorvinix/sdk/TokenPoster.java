/*
 * Performs one HTTPS POST on an AsyncTask worker thread, taking params[0] as the URL and params[1]
 * as the form body, as handleSession() passes them. It logs the response code but reads no body
 * and reports nothing back; any IOException is logged and swallowed.
 */
package com.lorvinix.sdk;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

class TokenPoster extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {
        String url = params[0];
        String param = params[1];

        try {
            PushLog.info("Contact LorviNix async...started");

            PushLog.info("Preparing with TLS connection");

            // This system property turns off HTTP keep-alive for the whole process, not just this
            // connection.
            System.setProperty("http.keepAlive", "false");
            HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // break forever waiting
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            // setFollowRedirects is static and affects every later HttpURLConnection in the
            // process; the instance call covers this connection.
            HttpsURLConnection.setFollowRedirects(true);
            conn.setInstanceFollowRedirects(true);
            conn.connect();

            PushLog.info("Sending 'POST' request to URL: " + url);
            PushLog.info("With parameters of length: " + param.length());

            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(param);
            wr.flush();
            wr.close();

            // Reading the response code waits for the server's reply to the body written above.
            int responseCode = conn.getResponseCode();
            PushLog.info("Response Code : " + responseCode);

            PushLog.info("Contact LorviNix async...ended");

        } catch (IOException e) {
            PushLog.logException(e);
        }

        return null;
    }

}
