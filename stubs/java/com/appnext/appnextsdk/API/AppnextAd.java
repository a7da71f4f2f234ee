// Stand-in for an Appnext ad, read from the stub server's JSON.
package com.appnext.appnextsdk.API;

import org.json.JSONObject;

import java.io.Serializable;

public class AppnextAd implements Serializable {

    private final String bannerId;
    private final String adTitle;
    private final String imageURL;
    private final String wideImageURL;
    private final String storeRating;
    private final String storeDownloads;
    private final String appURL;
    private final String privacyURL;

    public AppnextAd(JSONObject json) {
        bannerId = json.optString("bannerId");
        adTitle = json.optString("title");
        imageURL = json.optString("imageURL");
        wideImageURL = json.optString("wideImageURL");
        storeRating = json.optString("storeRating");
        storeDownloads = json.optString("storeDownloads");
        appURL = json.optString("appURL");
        privacyURL = json.optString("privacyURL");
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getWideImageURL() {
        return wideImageURL;
    }

    public String getStoreRating() {
        return storeRating;
    }

    public String getStoreDownloads() {
        return storeDownloads;
    }

    String getAppURL() {
        return appURL;
    }

    String getPrivacyURL() {
        return privacyURL;
    }
}
