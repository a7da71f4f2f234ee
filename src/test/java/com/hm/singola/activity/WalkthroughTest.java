/*
 * Checks the first-start walkthrough on the home screen: after a reset it is shown, three taps on
 * next step through its pages and finish it, which records it as shown in the preferences and
 * opens a dialog, and a home screen built afterwards shows neither the next button nor the
 * walkthrough title.
 */
package com.hm.singola.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.fairy.dubvoice.R;
import com.hm.singola.TestApp;
import com.hm.singola.models.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {

    @Test
    public void theWalkthroughShowsOnTheFirstStartOnly() throws Exception {
        TestApp.start();
        TestApp.reset();
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View next = first.findViewById(R.id.home_walkthrough_next);
        assertTrue(next.isShown());
        assertEquals("Pick a song", ((TextView) first.findViewById(R.id.activity_walkthrough_title)).getText().toString());
        next.performClick();
        // Page changes are not immediate, so the test waits for the title to change instead of
        // reading it right after the click.
        TestApp.waitFor(() -> "Select your part".equals(((TextView) first.findViewById(R.id.activity_walkthrough_title)).getText().toString()));
        next.performClick();
        TestApp.waitFor(() -> "Earn stars".equals(((TextView) first.findViewById(R.id.activity_walkthrough_title)).getText().toString()));
        // No alert dialog may appear before the last page; only the third tap brings one up.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        next.performClick();

        assertTrue(AppPreferences.getInstance().isWalkthroughShown());
        assertFalse(next.isShown());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(second.findViewById(R.id.home_walkthrough_next).isShown());
        TestApp.waitFor(() -> second.findViewById(R.id.activity_walkthrough_title) == null);
    }
}
