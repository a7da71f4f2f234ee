package com.hm.singola.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.appnext.MainActivity;
import com.hm.singola.media.AdMobHandler;
import com.hm.singola.models.AppPreferences;

/**
 * The points page, where stars are earned through ads: a video ad left for the advertiser is
 * credited once on coming back, and "Install apps" shows the app ads.
 */
public class GetStarsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_stars);

        findViewById(R.id.get_stars_watch_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdMobHandler.getInstance(GetStarsActivity.this).launchAdActivity(true);
            }
        });
        findViewById(R.id.get_stars_install_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GetStarsActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppPreferences appPreferences = AppPreferences.getInstance();
        // a video ad left for the advertiser is pending until credited
        if (appPreferences.getTime() > 0 && !appPreferences.isPointsAdded()) {
            appPreferences.setPoints(Math.max(appPreferences.getPoints(), 0) + Math.max(appPreferences.getCpiAdPoint(), 0));
            appPreferences.setPointsAdded(true);
        }
        ((TextView) findViewById(R.id.get_stars_balance)).setText(Math.max(appPreferences.getPoints(), 0) + " stars");
    }
}
