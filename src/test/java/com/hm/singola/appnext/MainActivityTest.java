/*
 * Checks the ad activity: once the phone-state permission is granted it builds, loads one ad card
 * and shows its title, rating, download count and icon. The install and privacy buttons start view
 * intents, and the close icon finishes the activity. A helper swaps in cards built from hand-made
 * ads to test how download counts are shortened.
 */
package com.hm.singola.appnext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.appnextsdk.API.AppnextAd;
import com.fairy.dubvoice.R;
import com.hm.singola.TestApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds an ad from JSON with only a title and a store download string, puts a fresh card
     * fragment for it in the item container and returns the downloads label; for example, 25,000
     * becomes 25K downloads, 500 stays 500 and N/A is kept as it is.
     */
    private String downloads(String given) throws Exception {
        AppnextAd ad = new AppnextAd(new JSONObject().put("title", "t").put("storeDownloads", given));
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_fl_item_container, AppnextAdFragment.newInstance(1, ad)).commit();
        activity.getFragmentManager().executePendingTransactions();
        return text(R.id.downloads);
    }

    @Test
    public void showsAnAdCardWhoseButtonsDoWhatTheySay() throws Exception {
        TestApp.start();
        // READ_PHONE_STATE is granted on the application shadow before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The card arrives asynchronously, so the title view is awaited before its text is read.
        TestApp.waitFor(() -> activity.findViewById(R.id.title) != null);
        assertEquals("Puzzle Quest", text(R.id.title));
        assertEquals("4.5 ", text(R.id.rating));
        assertEquals("1M downloads", text(R.id.downloads));
        // The icon also loads asynchronously; the wait ends once the image view holds a bitmap
        // drawable.
        TestApp.waitFor(() -> ((ImageView) activity.findViewById(R.id.icon)).getDrawable() instanceof BitmapDrawable);

        activity.findViewById(R.id.click).performClick();
        // Each click is followed by taking the next started intent from the application shadow, so
        // the two checks use one intent each, in order.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        activity.findViewById(R.id.privacy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        assertEquals("25K downloads", downloads("25,000"));
        assertEquals("500 downloads", downloads("500"));
        assertEquals("N/A downloads", downloads("N/A"));

        activity.findViewById(R.id.close_icon).performClick();
        assertTrue(activity.isFinishing());
    }
}
