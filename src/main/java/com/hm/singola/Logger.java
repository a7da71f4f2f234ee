/*
 * Static helpers that forward a tag and a message to the platform log at debug, info or error
 * level.
 */
package com.hm.singola;

import android.util.Log;

/**
 * Thin wrapper around android.util.Log
 */
public class Logger {
	
	public static void debug(String TAG, String message){
		Log.d(TAG, message);
	}
	
	public static void info(String TAG, String message){
		Log.i(TAG, message);
	}
	
    public static void error(String TAG, String message){
        Log.e(TAG, message);
    }
}
