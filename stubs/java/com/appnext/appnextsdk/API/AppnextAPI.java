// Stand-in for the Appnext ad SDK: it takes its ads from the stub server (stubs/server), found
// through the system property appnext.api.url (default https://localhost:8443), off the main
// thread, and answers on the main thread. An impression is reported to the server; a click or
// the privacy button opens the ad's link.
package com.appnext.appnextsdk.API;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

public class AppnextAPI {

    public interface AppnextAdListener {
        void onAdsLoaded(ArrayList<AppnextAd> ads);

        void onError(String error);
    }

    private final Context context;
    private final String placementId;
    private final String server = System.getProperty("appnext.api.url", "https://localhost:8443");
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AppnextAdListener listener;
    private String creativeType;

    public AppnextAPI(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AppnextAdListener listener) {
        this.listener = listener;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    private String get(String path) throws Exception {
        try (InputStream in = new URL(server + path).openStream()) {
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    /**
     * In this stub the request's postback is never sent: only the placement, the count and the
     * creative type reach the server.
     */
    public void loadAds(final AppnextAdRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<AppnextAd> ads = new ArrayList<>();
                String error = null;
                try {
                    JSONArray list = new JSONArray(get("/appnext/ads?placement=" + URLEncoder.encode(placementId, "UTF-8")
                            + "&count=" + request.getCount() + "&type=" + creativeType));
                    for (int i = 0; i < list.length(); i++) {
                        ads.add(new AppnextAd(list.getJSONObject(i)));
                    }
                    if (ads.isEmpty()) {
                        error = "No Ads";
                    }
                } catch (Exception e) {
                    error = "Connection Error";
                }
                final String answer = error;
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer == null) {
                            listener.onAdsLoaded(ads);
                        } else {
                            listener.onError(answer);
                        }
                    }
                });
            }
        }).start();
    }

    public void adImpression(final AppnextAd ad) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    get("/appnext/impression/" + URLEncoder.encode(ad.getBannerId(), "UTF-8"));
                } catch (Exception e) {
                    Log.e("AppnextAPI", "Impression not sent", e);
                }
            }
        }).start();
    }

    public void adClicked(AppnextAd ad) {
        open(ad.getAppURL());
    }

    public void privacyClicked(AppnextAd ad) {
        open(ad.getPrivacyURL());
    }

    private void open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
