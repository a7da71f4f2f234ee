/*
 * Shows a full-screen Google Mobile Ads interstitial as soon as it loads, picking the video or the
 * plain interstitial ad unit from the "isVideoAd" intent extra. onCreate builds and loads the ad
 * and registers a listener whose callbacks drive the screen: a finished load shows the ad, closing
 * it or leaving the app ends the activity, and a failed load retries after five seconds through a
 * Runnable posted on the loader view. The flags adShown and adFailed are shared with
 * onBackPressed, and onDestroy cancels any retry still waiting.
 */
package com.hm.singola.admob;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.fairy.dubvoice.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hm.singola.activity.BaseActivity;
import com.hm.singola.models.AppPreferences;

public class AdMobActivity extends BaseActivity {

    private static final String TAG = AdMobActivity.class.getSimpleName();
    private ProgressBar loaderView;
    /**
     * Set once show() has been called; it and adFailed are the two conditions that let Back close
     * the screen.
     */
    private boolean adShown;
    private InterstitialAd interstitialAd;
    private boolean videoAd;
    private boolean adFailed;
    /**
     * A new post after each failure, so failures keep retrying five seconds apart until a load
     * succeeds or the activity is destroyed.
     */
    private final Runnable retryLoad = new Runnable() {
        @Override
        public void run() {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admob);
        loaderView = (ProgressBar) findViewById(R.id.activity_admob_loader);
        // Without the extra the plain interstitial unit is used.
        videoAd = getIntent().getBooleanExtra("isVideoAd", false);
        interstitialAd = new InterstitialAd(AdMobActivity.this);
        if (videoAd)
            interstitialAd.setAdUnitId(getString(R.string.ad_mob_video_unit_id));
        else
            interstitialAd.setAdUnitId(getString(R.string.ad_mob_interstitial_unit_id));
        AdRequest.Builder builder = new AdRequest.Builder();
        interstitialAd.loadAd(builder.build());
        interstitialAd.setImmersiveMode(true);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                showInterstitial();
            }

            @Override
            public void onAdClosed() {
                // Closing the ad ends the screen and hides the loader.
                finish();
                loaderView.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The user may leave now; the next try waits a while
                adFailed = true;
                loaderView.postDelayed(retryLoad, 5000);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                finish();
                loaderView.setVisibility(View.GONE);
                // Only video ads record the moment the user left and clear the points flag in the
                // shared preferences.
                if (videoAd) {
                    AppPreferences appPreferences = AppPreferences.getInstance();
                    appPreferences.setTime(System.currentTimeMillis());
                    appPreferences.setPointsAdded(false);
                }

                super.onAdLeftApplication();
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Shows an {@link com.google.android.gms.ads.InterstitialAd} on the screen.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            adShown = true;
            Log.e(TAG, "showInterstitial: ");
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the ad is still loading, so the user cannot leave before it is
        // shown or a load fails.
        if (adShown || adFailed) {
            Log.e(TAG, "onBackPressed: ");
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a retry still queued on the view so it cannot load an ad after the activity is
        // gone.
        loaderView.removeCallbacks(retryLoad);
        super.onDestroy();
    }
}
