/*
 * Keeps process-wide static state for a push session: the current activity, app key, GCM
 * registration id, session type and start time. initialize() must run before the other methods
 * that touch preferences, because getPreferences() reads the stored activity. It records the
 * processing mode and notification icon, then, when online with Play Services, either registers
 * with GCM in the background or reuses a stored id, and in both cases posts the token and device
 * details to the server through TokenPoster. Stored ids are tied to the app versionCode, so an
 * upgrade forces a fresh registration.
 */
package com.lorvinix.sdk;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.Arrays;

class PushSessionManager {

    private static String appKey;
    private static Activity activity;
    private static String registrationId;
    private static String sessionType;
    private static ConnectivityChecker playServicesChecker;
    /**
     * Set by setPendingMessage() and shown, then cleared, by showPendingMessage() at the end of
     * initialize().
     */
    private static PushMessage pendingMessage = null;
    /**
     * Milliseconds since the epoch at the last initialize(); zero after resetStartTime(), which
     * makes an end session omit its duration.
     */
    private static long startTime;
    private static ChangeTracker messageObservable;
    private static String pendingUrl = null;
    /**
     * Kept in memory so an icon set before initialize(), while activity is still null, can be
     * written to preferences once initialize() runs.
     */
    private static Integer notificationIcon;

    static synchronized void initialize(Activity currentActivity, String senderID,
                                        String pwAppKey, String[] tags, String type,
                                        LorviNix.Toggle enableLocation, LorviNix.ProcessingMode mode) {

        PushLog.info("Copying objects: " + type + " " + currentActivity.getClass() + " " + currentActivity);

        // Must be assigned before saveMessageMode() and the icon calls below, since they all reach
        // preferences through this activity.
        activity = currentActivity;      // make a copy from currentActivity to activity

        appKey = pwAppKey;

        //for timing
        startTime = System.currentTimeMillis();

        // start storing message processing mode in Shared Preferences
        saveMessageMode(mode);

        // clear notification icon, but for the one set since the app started
        clearNotificationIcon();
        if (notificationIcon != null) {
            saveNotificationIcon(notificationIcon);
        }

        PushLog.info("Copying done, now do some initial task... with type: " + type);
        // Created once, with the first activity passed in, and reused on later calls.
        if (playServicesChecker == null) {
            playServicesChecker = new ConnectivityChecker(currentActivity);
        }

        // connect to internet to send the info
        if (playServicesChecker.isInternetAvailable()) {

            // create wakelock while the session is being set up
            WakeLockHelper.acquireWakeLock(currentActivity.getApplicationContext());

            // check if play services is available for the device
            if (playServicesChecker.isPlayServicesAvailable()) {

                // fetch the registration id from local storage
                registrationId = loadRegistrationId(currentActivity.getApplicationContext());

                if (!isRegistered()) {
                    registerDevice(senderID, tags, type, enableLocation);
                } else {
                    handleSession(tags, type, enableLocation);
                }
            } else {
                PushLog.info("No valid Google Play Services APK found");
            }

            // The lock covers only this synchronous part; registration and token posting continue
            // on AsyncTask threads.
            WakeLockHelper.releaseWakeLock();

        }

        PushLog.info("Checking pending messages");
        // A message queued with setPendingMessage() before this call is shown now, whether or not
        // the network steps above ran.
        if (pendingMessage != null) {
            PushLog.info("Found a pending message");
            showPendingMessage();
        } else {
            PushLog.info("No pending message");
        }

    }

    /**
     * Records the session type that buildTokenUrl() and buildTokenParams() read, then sends the
     * token asynchronously only when the checker exists and reports internet; offline calls still
     * update sessionType.
     */
    static void handleSession(String[] tags, String type, LorviNix.Toggle enableLocation) {
        PushLog.info("Handling session: " + type);

        sessionType = type;

        // do not send if internet was not available, but keep executing non internet related code
        if (playServicesChecker != null && playServicesChecker.isInternetAvailable()) {
            // Post registration ID to LorviNix Servers
            String url = buildTokenUrl();
            String params = buildTokenParams(tags, enableLocation);

            new TokenPoster().execute(url, params);
        }
    }

    private static String buildTokenUrl() {
        return System.getProperty("lorvinix.url", "https://lorvinix.com") + "/token/" + appKey + "/" + registrationId + "/" + sessionType;
    }

    /**
     * Builds the form body: fixed tk and ver fields, the account as e, an optional time for end
     * sessions, aid and did, then each value of the combined tags and device info array as
     * numbered v0, v1 and so on.
     */
    private static String buildTokenParams(String[] tags, LorviNix.Toggle enableLocation) {
        DeviceInfoCollector infoCollector = new DeviceInfoCollector(activity.getApplicationContext(), enableLocation);
        String account = infoCollector.getAccountName();

        // Add parameters to send ID to server
        StringBuilder param = new StringBuilder();
        param.append("tk=YOUR_LORVINIX_TOKEN&ver=");
        param.append("130");
        param.append("&e=");
        param.append(account);

        // add time parameter to end sessions
        if (sessionType.equals("end")) {
            // A zero start time means the span was already reported or reset, so time is left out;
            // resetting after use keeps a second end session from reporting the same span.
            // Example: started at 1,000,000 ms and ended at 1,125,500 ms gives 125 seconds, since
            // integer division truncates.
            if (getStartTime() != 0) {
                long duration = (System.currentTimeMillis() - getStartTime()) / 1000;
                PushLog.info("Elapsed time: " + duration + " seconds");
                param.append("&time=");
                param.append(duration);
                resetStartTime();
            }
        }

        // get android id
        String androidId = infoCollector.getAndroidId();
        param.append("&aid=");
        param.append(androidId);

        // get device id
        String deviceId = infoCollector.getDeviceId();
        param.append("&did=");
        param.append(deviceId);

        // get device information
        String[] deviceInfoArray = infoCollector.getInfoArray();
        PushLog.info("Device Information: " + Arrays.toString(deviceInfoArray));

        String[] parameters = PushLog.concat(tags, deviceInfoArray);

        int count = 0;
        for (String str : parameters) {
            param.append("&v");
            param.append(count);
            param.append("=");
            // All whitespace is stripped from each value, so a tag "a b" in first position is sent
            // as &v0=ab.
            param.append(str.replaceAll("\\s", ""));
            count++;
        }

        return param.toString();
    }

	/**
	 * Registers the application with GCM servers asynchronously.
	 * <p>
	 * Stores the registration ID and the app versionCode in the application's
	 * shared preferences.
	 */
    private static void registerDevice(final String senderID, final String[] tags, final String type, final LorviNix.Toggle enableLocation) {
        // Runs GCM registration off the main thread; on success it posts the token first and then
        // persists the id with the current versionCode, while an IOException skips both, leaves
        // registrationId as loaded, and the next initialize() tries again.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {

                PushLog.info("Register in background");

                try {

                    // get registration ID from Google GCM Server
                    GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(activity.getApplicationContext());
                    registrationId = gcm.register(senderID);
                    PushLog.info("Device registered");

                    // Post registration ID to LorviNix Servers
                    handleSession(tags, type, enableLocation);

                    // Persist the registration ID - no need to register again.
                    saveRegistration(activity.getApplicationContext());

                } catch (IOException e) {
                    PushLog.info("Getting registration ID was unsuccessful. Error :" + e.getMessage());
                }
                return null;
            }
        }.execute();
    }

    /**
     * A null id or the empty result loadRegistrationId() gives when nothing usable is stored both
     * count as unregistered, sending initialize() down the registration path.
     */
    private static boolean isRegistered() {

        if (registrationId == null) {
            return false;
        }

        // Registration IDs shorter than 16 characters are treated as invalid
        if (registrationId.length() < 16) {
            return false;
        }

        return true;

    }

    /**
     * Returns the stored id only when one exists and was saved under the current versionCode.
     * Integer.MIN_VALUE as the default makes a missing appVersion entry count as a version change.
     */
    private static String loadRegistrationId(Context context) {

        final SharedPreferences prefs = getPreferences();
        String newRegistrationId = prefs.getString("registration_id", "");
        if (newRegistrationId.isEmpty()) {
            PushLog.info("RegistrationID not found in the local storage");
            return "";
        }
        // Check if the app version has changed.
        int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            PushLog.info("App version changed");
            return "";
        }
        return newRegistrationId;
    }

    /**
     * Every read and write of persisted state in this class goes through this private preferences
     * file, so activity must already be set.
     */
    private static SharedPreferences getPreferences() {
        PushLog.info("Accessing GCM preferences");
        return activity.getSharedPreferences("LKTMsNIpYQV7t1F5", Context.MODE_PRIVATE);
    }

    private static int getAppVersion(Context context) {
        PushLog.info("Getting app version");
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package is treated as unrecoverable and rethrown
            // unchecked.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private static void saveRegistration(Context context) {
        final SharedPreferences prefs = getPreferences();
        int appVersion = getAppVersion(context);
        PushLog.info("Saving regId on app version: " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("registration_id", registrationId);
        editor.putInt("appVersion", appVersion);
        editor.apply();
    }

    /**
     * SHOW stores true and IGNORE stores false; any other value, including null, leaves the
     * previously stored mode untouched, and apply() then commits an empty edit.
     */
    private static void saveMessageMode(LorviNix.ProcessingMode mode) {

        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        // checks how to process message and sets shared pref accordingly
        if (mode == LorviNix.ProcessingMode.SHOW) {
            editor.putBoolean("message_processing_mode", true);
            PushLog.info("Storing message processing mode: true");
        } else if (mode == LorviNix.ProcessingMode.IGNORE) {
            editor.putBoolean("message_processing_mode", false);
            PushLog.info("Storing message processing mode: false");
        } else {
            PushLog.info("Message processing mode is null, does not store anything.");
        }
        editor.apply();
    }

    /**
     * Cancels all of this app's status bar notifications, shows the queued message as an alert,
     * then drops it so it is shown only once.
     */
    private static void showPendingMessage() {

        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // clear the status bar
        notificationManager.cancelAll();

        PushLog.info("Showing the previously created alert");
        AlertDisplay.show(activity, pendingMessage);
        pendingMessage = null;
    }

    static String getSessionType() {
        PushLog.info("Getting type: " + sessionType);
        return sessionType;
    }

    static Activity getActivity() {
        PushLog.info("Getting activity: " + activity);
        return activity;
    }

    static long getStartTime() {
        return PushSessionManager.startTime;
    }

    static void resetStartTime() {
        PushSessionManager.startTime = 0;
    }

    static void setPendingMessage(PushMessage pendingMessage) {
        PushSessionManager.pendingMessage = pendingMessage;
    }

    /**
     * Skipped while messageObservable is null; otherwise it is marked changed before notifying so
     * observers receive the message.
     */
    static void notifyMessageObservers(PushMessage message) {
        if (messageObservable != null) {
            messageObservable.setChanged();
            messageObservable.notifyObservers(message);
        }
    }

    /**
     * Does nothing while pendingUrl is null; otherwise the request runs on its own background
     * task.
     */
    static void sendPendingRequest() {
        if (pendingUrl != null) {
            new PendingRequestTask().execute(pendingUrl);
        }
    }

    static void saveNotificationIcon(Integer iconId) {
        // Save notification icon to Shared Preferences; before the first show, initialize saves it
        notificationIcon = iconId;
        // Without an activity there is no preferences file to write, so the icon stays only in the
        // field until initialize() stores it.
        if (activity == null) {
            return;
        }
        SharedPreferences prefs = getPreferences();

        PushLog.info("Saving custom notification icon: " + iconId);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("custom_notification_icon", iconId);
        editor.apply();
    }

    private static void clearNotificationIcon() {
        // Clear stored notification icon
        SharedPreferences prefs = getPreferences();

        PushLog.info("Clearing stored custom notification icon.");

        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("custom_notification_icon");
        editor.apply();
    }

}
