/*
 * Processes one incoming cloud message per intent on the IntentService worker thread. For a
 * regular message it flushes pending requests, builds a PushMessage and notifies observers. It
 * then presents the message only when the stored mode is SHOW and the message has text. If
 * PushSessionManager holds a session type other than end, the message goes to an AlertDisplay
 * dialog, or is kept as pending when no usable activity exists. Otherwise a system notification is
 * posted and the message is kept as pending. After these branches, the intent is passed to
 * GcmBroadcastReceiver.completeWakefulIntent.
 */
package com.lorvinix.sdk;

import android.app.Activity;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;

/**
 * Implementation of {@link IntentService} for processing LorviNix
 * messages.
 */
public class GcmIntentService
        extends IntentService {

    /**
     * Constructs the intent service for processing the messages.
     */
    public GcmIntentService() {
        // IntentService uses this name for its worker thread.
        super(GcmIntentService.class.getSimpleName());
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        PushLog.info("Handle intent is in progress");
        Bundle extras = intent.getExtras();
        String messageType = GoogleCloudMessaging.getInstance(this).getMessageType(intent);
        // An intent with no extras skips all processing but still reaches the completion call at
        // the end.
        if (!extras.isEmpty()) {
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                PushLog.info("Something went wrong with handling the message");
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                PushLog.info("Message deleted.");
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                PushLog.info("Message arrived.");
                PushSessionManager.sendPendingRequest();
                PushMessage message = new PushMessage(intent.getExtras());
                // Observers hear about every regular message, even when the mode is IGNORE or
                // unset.
                PushSessionManager.notifyMessageObservers(message);
                // Null means no mode was ever stored, and in that case the message is only logged.
                LorviNix.ProcessingMode processingMode = getProcessingMode();
                if (LorviNix.ProcessingMode.SHOW == processingMode) {
                    PushLog.info("LorviNix SDK message processing mode: SHOW");
                    // A message without alert text is not presented in any form.
                    if (message.getMessage() != null) {
                        PushLog.info("Trying to send notification");
                        showNotification(message);
                    }

                } else if (LorviNix.ProcessingMode.IGNORE == processingMode) {
                    PushLog.info("LorviNix SDK message processing mode: IGNORE");
                } else {
                    PushLog.info("LorviNix SDK message processing mode: null");
                }
            }
        }

        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }


    private void showNotification(final PushMessage message) {
        PushLog.info("Notification received.");
        PushLog.info("Processing notification data.");

        // notification builder of the support library
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setContentTitle(message.getMessageTitle())
                .setSmallIcon(getNotificationIcon())
                .setStyle(new NotificationCompat.BigTextStyle()
                                  .bigText(message.getMessage())
                )
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setContentText(message.getMessage());

        // With no sound key, the vibrate and lights defaults stay. A name with no matching raw
        // resource switches to all defaults, which adds the default sound.
        if (message.getSound() != null) {
            Uri sound = getSoundUri(message.getSound());
            if (sound == null) {
                builder.setDefaults(Notification.DEFAULT_ALL);
                PushLog.info("Sound set to default");
            } else {
                builder.setSound(sound);
                PushLog.info("Sound set to " + sound);
            }
        }

        final String packageName = getApplicationContext()
                .getPackageName();
        Intent launch = getPackageManager()
                .getLaunchIntentForPackage(packageName);
        // Tapping the notification opens the app's launch activity. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one pending intent and refreshes it each time.
        builder.setContentIntent(
                PendingIntent.getActivity(this, 0, launch, PendingIntent
                        .FLAG_UPDATE_CURRENT)
        );
        PushLog.info("Message built");
        PushLog.info("Last status: " + PushSessionManager.getSessionType());

        // A null or end session type counts as no live session, so the message goes to the status
        // bar instead of a dialog.
        if (PushSessionManager.getSessionType() != null &&
                !PushSessionManager.getSessionType().equals("end")) {
            Activity activity = PushSessionManager.getActivity();
            // An open dialog is closed and replaced by the new message, so the newest message is
            // the one shown.
            if (AlertDisplay.isShowing()) {
                PushLog.info("Message was showing before");
                AlertDisplay.dismiss();
                AlertDisplay.show(activity, message);
            } else if (activity != null && !activity.isFinishing()) {
                PushLog.info("Showing the newly created alert");
                AlertDisplay.show(activity, message);
            } else {
                // With no live activity to draw on, the message is kept as pending.
                PushSessionManager.setPendingMessage(message);
            }
        } else {
            NotificationManager mNotificationManager = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is the current time in milliseconds cast to int. A new id adds a separate
            // entry instead of replacing an earlier notification.
            mNotificationManager
                    .notify((int) System.currentTimeMillis(), builder.build());
            // The message is also kept as pending after the notification is posted.
            PushSessionManager.setPendingMessage(message);
        }
    }


    private int getNotificationIcon() {
        final int iconId;
        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences
                ("LKTMsNIpYQV7t1F5", Context.MODE_PRIVATE);
        // A stored custom icon takes priority. The 0 default of getInt is never used because
        // contains was checked first.
        if (preferences.contains("custom_notification_icon")) {
            PushLog.info("Using custom notification icon");
            iconId = preferences.getInt("custom_notification_icon", 0);
            return iconId;
        } else {
            PushLog.info("Custom notification icon not found, using the application icon");
            int icon = 0;
            try {
                String packageName = this.getApplicationContext().getPackageName();
                ApplicationInfo applicationInfo = this.getPackageManager().getApplicationInfo
                        (packageName, PackageManager.GET_META_DATA);
                icon = applicationInfo.icon;
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the icon id stays 0.
                PushLog.info("Application icon is unreachable");
            }
            iconId = icon;
        }
        return iconId;
    }


    private Uri getSoundUri(String fileName) {
        Uri soundUri = null;
        // Looks up a raw resource by name; for example, sound chime resolves to res/raw/chime. A
        // result of 0 means no such resource exists, and the method returns null.
        int resId = this.getResources().getIdentifier(fileName, "raw", this.getPackageName());
        if (resId != 0) {
            String path = "android.resource://" + this.getApplicationContext().getPackageName() +
                    "/" + resId;
            soundUri = Uri.parse(path);
        }
        return soundUri;
    }


    private LorviNix.ProcessingMode getProcessingMode() {
        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences
                ("LKTMsNIpYQV7t1F5", Context.MODE_PRIVATE);

        // The stored boolean maps true to SHOW and false to IGNORE, and a missing key returns
        // null.
        if (!preferences.contains("message_processing_mode")) {
            return null;
        } else {
            if (preferences.getBoolean("message_processing_mode", false)) {
                return LorviNix.ProcessingMode.SHOW;
            } else {
                return LorviNix.ProcessingMode.IGNORE;
            }
        }
    }

}
