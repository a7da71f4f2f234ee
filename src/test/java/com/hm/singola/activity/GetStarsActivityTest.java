/*
 * Drives the stars page, the ad activity and the home screen against the stub server, after
 * resetting the app's singletons before each test. visitTheAdvertiser goes from the watch-video
 * button through AdMobActivity's dialog to leaving for the advertiser. The balance test then
 * checks what onResume credits after such visits. Other tests cover the ad loader with no network,
 * the disabled-ads switch and the home banner.
 */
package com.hm.singola.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.TestApp;
import com.hm.singola.admob.AdMobActivity;
import com.hm.singola.models.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class GetStarsActivityTest {

    @Before
    public void setUp() throws Exception {
        // start returns at once if the server is already listening. reset clears the database,
        // queues and cached handlers that would otherwise carry over from the previous test.
        TestApp.start();
        TestApp.reset();
    }

    private static Button button(View root, String text) {
        // Depth-first search for the first Button whose text equals the given text. It returns
        // null when no view in the tree matches.
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void visitTheAdvertiser(GetStarsActivity page) throws Exception {
        page.findViewById(R.id.get_stars_watch_video).performClick();
        // The click must have started AdMobActivity. Building that activity from the same intent
        // gives it the extras the stars page sent.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(AdMobActivity.class.getName(), intent.getComponent().getClassName());
        AdMobActivity ad = Robolectric.buildActivity(AdMobActivity.class, intent).setup().get();
        // The dialog only appears after the ad activity's own work has run on the main looper, so
        // waitFor runs the looper until a dialog is showing.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Visit advertiser").performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void withoutANetworkTheAdLoaderWaitsToRetryAndBackLeavesIt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the ad activity is only created. Up to ten queued tasks are run
        // one at a time, and the looper must then have no task due, so it is not retrying in a
        // tight loop. Back must still finish the activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdMobActivity ad = Robolectric.buildActivity(AdMobActivity.class, new Intent().putExtra("isVideoAd", true)).create().get();
        for (int i = 0; i < 10 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        ad.onBackPressed();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aVideoAdLeftForTheAdvertiserIsCreditedOnceAndNotWithoutAppData() throws Exception {
        AppPreferences preferences = AppPreferences.getInstance();
        // The page starts at 12 stars. The first visit happens before any cpi points are set, and
        // after the pause and resume the balance must still read 12.
        preferences.setPoints(12);
        ActivityController<GetStarsActivity> controller = Robolectric.buildActivity(GetStarsActivity.class).setup();
        GetStarsActivity page = controller.get();
        TextView balance = (TextView) page.findViewById(R.id.get_stars_balance);
        assertEquals("12 stars", balance.getText().toString());

        visitTheAdvertiser(page);
        // Pausing and resuming runs onResume again, which is where the page credits a pending
        // visit and rewrites the balance text.
        controller.pause().resume();
        assertEquals("12 stars", balance.getText().toString());

        // With 20 cpi points set, the second visit must be credited on resume as 12 + 20 = 32, and
        // one more pause and resume must not add it again.
        preferences.setCpiAdPoint(20);
        visitTheAdvertiser(page);
        controller.pause().resume();
        assertEquals("32 stars", balance.getText().toString());
        controller.pause().resume();
        // Checked in the preferences as well, so the stored balance was credited once, not just
        // the text.
        assertEquals(32, preferences.getPoints());
    }

    @Test
    public void noVideoAdOpensWhenAdsAreDisabled() {
        AppPreferences.getInstance().setDisableAd(true);
        GetStarsActivity page = Robolectric.buildActivity(GetStarsActivity.class).setup().get();
        page.findViewById(R.id.get_stars_watch_video).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void bannersLoadAndHideWhenAdsAreDisabled() throws Exception {
        HomeActivity home = TestApp.home("English");
        // Waits for the banner container to hold one child, and also for the two free English
        // songs the home screen downloads to finish.
        TestApp.waitFor(() -> ((ViewGroup) home.findViewById(R.id.adView)).getChildCount() == 1);
        TestApp.waitFor(() -> HomeActivityTest.allDownloaded("AUDIO", "English", 2));

        AppPreferences.getInstance().setDisableAd(true);
        // A second home screen built after ads are disabled must hide the banner container
        // entirely.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.adView).getVisibility());
    }
}
