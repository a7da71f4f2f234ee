/*
 * Wraps one interstitial ad whose unit id comes from a string resource, and starts AdMobActivity
 * when Singola allows ads. As an AdListener it shows the interstitial as soon as a load completes
 * and issues a new plain request whenever a load fails. The open, close and click callbacks only
 * defer to the base class.
 */
package com.hm.singola.media;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fairy.dubvoice.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hm.singola.Singola;
import com.hm.singola.admob.AdMobActivity;

public class AdMobHandler extends AdListener {
    private static AdMobHandler instance;

    private Context context;
    private InterstitialAd interstitial;

    private AdMobHandler(Context context) {
        this.context = context;
        int adId = R.string.ad_mob_interstitial_unit_id;
        String adResource = context.getString(adId);

        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adResource);
    }

    /**
     * Lazily created singleton: the context from the first call is kept, and contexts passed on
     * later calls are ignored.
     */
    public static AdMobHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AdMobHandler(context);
        }

        return instance;
    }

    public void launchAdActivity(boolean newInstance) {
        Singola singola = Singola.getInstance();

        if (singola.canShowAds()) {
            Intent intent = new Intent(context, AdMobActivity.class);
            // The caller's flag reaches AdMobActivity under the "isVideoAd" extra.
            intent.putExtra("isVideoAd", newInstance);
            context.startActivity(intent);
        }
    }

    private void showInterstitial() {
        boolean isLoaded = interstitial.isLoaded();

        if (isLoaded) {
            interstitial.show();
            Log.e("AdMobHandler", "showInterstitial: ");
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        showInterstitial();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // Retries with a default request that has no extra options, so each failed load triggers
        // another load attempt.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        interstitial.loadAd(adRequest);
    }
}
