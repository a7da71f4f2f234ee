/*
 * Holds at most one process-wide wake lock, which turns the screen on when acquired and keeps it
 * lit until released.
 */
package com.lorvinix.sdk;

import android.content.Context;
import android.os.PowerManager;

abstract class WakeLockHelper {

    private static PowerManager.WakeLock wakeLock;

    static void acquireWakeLock(Context context) {
        // Any earlier lock is released first, so repeated acquires never stack.
        if (wakeLock != null) {
            wakeLock.release();
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "WakeLock");
        wakeLock.acquire();
    }

    static void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

}
