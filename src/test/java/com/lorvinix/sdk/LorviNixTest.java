/*
 * Tests the LorviNix SDK end to end against TestApp's test server. Session starts and events are
 * posted as tokens, which tokens() reads back from /stub/tokens filtered by app key. Incoming
 * pushes are simulated by broadcasting a receive intent and running GcmIntentService by hand. Each
 * test starts the server, resets TestApp, builds a plain Activity and clears PushSessionManager's
 * pending message, so a message kept by one test can't leak into the next. The tests cover
 * registration, start/read/end dispatch and its argument checks, how a push shows during a
 * session, replay after the session ends, and the cases that show nothing.
 */
package com.lorvinix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.fairy.dubvoice.R;
import com.hm.singola.TestApp;
import com.hm.singola.activity.HomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LorviNixTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PushSessionManager.setPendingMessage(null);
    }

    /**
     * Fetches every token the server has recorded and keeps those for one app key, in the order
     * the server lists them.
     */
    static List<JSONObject> tokens(String appKey) throws Exception {
        JSONArray all = new JSONArray(TestApp.fetch("/stub/tokens"));
        List<JSONObject> tokens = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("appKey").equals(appKey)) {
                tokens.add(all.getJSONObject(i));
            }
        }
        return tokens;
    }

    /**
     * Sorts by position in "start read end", so the result doesn't depend on recording order; an
     * unknown type has index -1 and would sort first.
     */
    private static String types(String appKey) throws Exception {
        List<String> types = new ArrayList<>();
        for (JSONObject token : tokens(appKey)) {
            types.add(token.getString("type"));
        }
        java.util.Collections.sort(types, java.util.Comparator.comparing(type -> "start read end".indexOf(type)));
        return types.toString();
    }

    /**
     * Polls until at least count tokens exist for the key, wrapping checked exceptions because the
     * predicate can't throw them, then returns the token at index count − 1.
     */
    static JSONObject waitForToken(String appKey, int count) throws Exception {
        TestApp.waitFor(() -> {
            try {
                return tokens(appKey).size() >= count;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return tokens(appKey).get(count - 1);
    }

    /**
     * Sends the receive broadcast and drains the main looper so the receiver runs, which must take
     * a wake lock and start a service. The service is then created and its onHandleIntent called
     * directly, after which the wake lock must be released.
     */
    private static void push(Bundle extras) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras);
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(intent, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(GcmIntentService.class, started).create().get().onHandleIntent(started);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    /**
     * Arguments alternate key and value, so an odd count would read past the end.
     */
    private static Bundle message(String... pairs) {
        Bundle extras = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            extras.putString(pairs[i], pairs[i + 1]);
        }
        return extras;
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void theAppsStartRegistersOnceAndPostsTheStartToken() throws Exception {
        int before = tokens("YOUR_LORVINIX_API_KEY").size();
        HomeActivity home = TestApp.home("Tamil");
        // The app's start must add exactly one token of type start, carrying the registration id,
        // the configured tk parameter and a v0 parameter. The same registration id must also be
        // stored in the app's shared preferences.
        JSONObject token = waitForToken("YOUR_LORVINIX_API_KEY", before + 1);
        assertEquals("registration-for-YOUR_GCM_SENDER_ID", token.getString("registrationId"));
        assertEquals("start", token.getString("type"));
        assertEquals("YOUR_LORVINIX_TOKEN", token.getJSONObject("params").getString("tk"));
        assertTrue(token.getJSONObject("params").has("v0"));
        assertEquals("registration-for-YOUR_GCM_SENDER_ID",
                home.getSharedPreferences("LKTMsNIpYQV7t1F5", Context.MODE_PRIVATE).getString("registration_id", null));

        // A second show with another key and sender reports the same registration id, not one for
        // another-sender, and its tag becomes v0.
        LorviNix.show(activity, "key-again", "another-sender", new String[]{"tag-a"}, "start", LorviNix.Toggle.OFF);
        JSONObject again = waitForToken("key-again", 1);
        assertEquals("registration-for-YOUR_GCM_SENDER_ID", again.getString("registrationId"));
        assertEquals("tag-a", again.getJSONObject("params").getString("v0"));
    }

    @Test
    public void dispatchSendsReadAndEndWithTheElapsedSeconds() throws Exception {
        LorviNix.show(activity, "key-dispatch", "sender-dispatch", null, "start", LorviNix.Toggle.OFF);
        waitForToken("key-dispatch", 1);
        // dispatch gets no activity here; the read and end tokens are still recorded under
        // key-dispatch.
        LorviNix.dispatch(null, "read", LorviNix.Toggle.OFF);
        LorviNix.dispatch(null, "end", LorviNix.Toggle.OFF);
        waitForToken("key-dispatch", 3);
        for (JSONObject token : tokens("key-dispatch")) {
            // only the end carries the session's length
            assertEquals(token.getString("type"), token.getString("type").equals("end"), token.getJSONObject("params").has("time"));
        }
        assertEquals("[start, read, end]", types("key-dispatch"));

        // Unknown event names are rejected with IllegalArgumentException by both dispatch and
        // show, and post no token, so the count stays 3.
        assertThrows(IllegalArgumentException.class, () -> LorviNix.dispatch(null, "pause", LorviNix.Toggle.OFF));
        assertThrows(IllegalArgumentException.class, () -> LorviNix.show(activity, "key-dispatch", "s", null, "begin", LorviNix.Toggle.OFF));
        assertEquals(3, tokens("key-dispatch").size());
    }

    @Test
    public void aPushDuringASessionShowsTheAlertTheRedirectOrTheRichPush() throws Exception {
        LorviNix.show(activity, "key-push", "sender-push", null, "start", LorviNix.Toggle.OFF);
        // "alert" becomes the message, "mt" the title and "t" the positive button's text; showing
        // the alert also posts a read token.
        push(message("alert", "Hello", "mt", "News", "t", "Sure"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("News", shadowOf(alert).getTitle().toString());
        assertEquals("Hello", shadowOf(alert).getMessage().toString());
        assertEquals("Sure", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("read", waitForToken("key-push", 2).getString("type"));

        // With a "u" extra, clicking the positive button starts an activity whose data is that
        // URL.
        push(message("alert", "Look", "u", "https://news.example/look"));
        AlertDialog redirect = ShadowAlertDialog.getLatestAlertDialog();
        redirect.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> true);
        assertEquals("https://news.example/look", shadowOf(activity).getNextStartedActivity().getDataString());

        // Adding "p" = "1" turns the same kind of push into a popup window, and no notification is
        // posted.
        push(message("alert", "Rich", "u", "https://news.example/rich", "p", "1"));
        TestApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void afterTheSessionEndsAPushIsNotifiedAndShownOnTheNextStart() throws Exception {
        LorviNix.show(activity, "key-later", "sender-later", null, "start", LorviNix.Toggle.OFF);
        // After the session ends, a push becomes a notification using the icon set here, and no
        // dialog appears.
        LorviNix.setIdentifier(R.drawable.ic_mic);
        LorviNix.dispatch(null, "end", LorviNix.Toggle.OFF);
        push(message("alert", "While away", "mt", "Later"));
        assertEquals(1, notifications().size());
        assertEquals(R.drawable.ic_mic, notifications().get(0).getSmallIcon().getResId());
        assertNull(ShadowDialog.getLatestDialog());

        // Starting again shows the held message as an alert and clears the notification.
        LorviNix.show(activity, "key-later", "sender-later", null, "start", LorviNix.Toggle.OFF);
        assertEquals("While away", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(notifications().isEmpty());

        // The icon set earlier is still used after the second session ends.
        LorviNix.dispatch(null, "end", LorviNix.Toggle.OFF);
        push(message("alert", "Again"));
        assertEquals(R.drawable.ic_mic, notifications().get(0).getSmallIcon().getResId());
    }

    @Test
    public void ignoreModeAndErrorMessagesShowNothing() throws Exception {
        LorviNix.show(activity, "key-quiet", "sender-quiet", null, "start", LorviNix.Toggle.OFF);
        // Pushes typed send_error or deleted_messages are dropped; after re-initializing with
        // ProcessingMode.IGNORE an ordinary alert also produces neither a dialog nor a
        // notification.
        push(message("alert", "Failed", "message_type", "send_error"));
        push(message("alert", "Gone", "message_type", "deleted_messages"));
        PushSessionManager.initialize(activity, "sender-quiet", "key-quiet", null, "start", LorviNix.Toggle.OFF,
                LorviNix.ProcessingMode.IGNORE);
        push(message("alert", "Ignored"));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(notifications().isEmpty());
    }
}
