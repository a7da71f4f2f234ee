/*
 * Requests Appnext ads with a placement ID and the device ID as postback, then shows the first
 * returned ad in an AppnextAdFragment. The activity is both the API's ad listener and the card's
 * AppnextCardListener: the card reports its impression, click and privacy taps back here, and each
 * one is forwarded to the matching AppnextAPI call. A loading error closes the activity.
 */
package com.hm.singola.appnext;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;
import com.appnext.appnextsdk.API.AppnextAdRequest;
import com.fairy.dubvoice.R;
import com.hm.singola.DeviceUtils;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements AppnextAPI.AppnextAdListener, AppnextCardListener {

    AppnextAPI appnextApi;
    /**
     * Number of ads requested; onAdsLoaded shows only the first one.
     */
    private int adCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        /** Creating Appnext API object  and prepareing for loading ads*/
        appnextApi = new AppnextAPI(this, "YOUR_APPNEXT_PLACEMENT_ID");
        appnextApi.setAdListener(this);
        /** set creative type */
        appnextApi.setCreativeType("static");
        /** call load ads*/
        appnextApi.loadAds(new AppnextAdRequest().setCount(adCount).setPostback(DeviceUtils.getDeviceId(this)));
    }

    @Override
    public void onImpression(AppnextAd appnextAd) {
        appnextApi.adImpression(appnextAd);
    }

    @Override
    public void onClicked(AppnextAd appnextAd) {
        appnextApi.adClicked(appnextAd);
    }

    @Override
    public void onPrivacyClicked(AppnextAd appnextAd) {
        appnextApi.privacyClicked(appnextAd);
    }

    @Override
    public void onAdsLoaded(ArrayList<AppnextAd> arrAppnextAd) {
        // Only element 0 is used and is placed at index 0, so its view is tagged "item0".
        Fragment itemFragment = AppnextAdFragment.newInstance(0, arrAppnextAd.get(0));
        itemFragment.setArguments(itemFragment.getArguments());

        // add the fragment to the container
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main_fl_item_container, itemFragment)
                .commit();
    }

    @Override
    public void onError(String error_text) {
        finish();
    }
}
