package com.lorvinix.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the push broadcast and hands it to {@link GcmIntentService}, holding a wake lock until
 * the service has handled it.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushLog.info("Push received");
        WakeLockHelper.acquireWakeLock(context);
        Intent service = new Intent(intent).setComponent(new ComponentName(context, GcmIntentService.class));
        context.startService(service);
        setResultCode(Activity.RESULT_OK);
    }

    /**
     * Lets the wake lock go once the message is handled.
     */
    static void completeWakefulIntent(Intent intent) {
        WakeLockHelper.releaseWakeLock();
    }
}
