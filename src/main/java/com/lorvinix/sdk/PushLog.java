/*
 * Static helpers that log messages and exceptions at info level under one fixed tag, and that join
 * two string arrays.
 */
package com.lorvinix.sdk;

import android.util.Log;

/**
 * Logging helper of the SDK.
 */
class PushLog {


    static void info(String message) {
        Log.i("_LorviNix_", message);
    }


    static void logException(Throwable throwable) {
        Log.i("_LorviNix_", "Exception", throwable);
    }


    /**
     * Treats a null first array as empty; the second array must not be null. For example, {a} and
     * {b,c} give {a,b,c}.
     */
    static String[] concat(String[] array1, String[] array2) {
        array1 = (array1 == null ? new String[0] : array1);
        int len1 = array1.length;
        int len2 = array2.length;
        String[] result = new String[len1 + len2];
        System.arraycopy(array1, 0, result, 0, len1);
        System.arraycopy(array2, 0, result, len1, len2);
        return result;
    }

}
