package com.lorvinix.sdk;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

/**
 * Container for the main functionalities of the SDK. This class can initiate
 * the process of tracking and handling the messages.
 */
public final class LorviNix {

    /**
     * Validates the type and initializes the session with the
     * {@link ProcessingMode#SHOW} message processing mode.
     * @param activity from where the method is called.
     * @param apiKey the API key of the publisher.
     * @param senderId the sender id of the Google Cloud Messaging account.
     * @param tags are the tracking tags.
     * @param type one of the valid types: [start, read, end]
     * @param enableLocation is a toggle for enabling the location information.
     */
    public static synchronized void show(Activity activity, String apiKey, String senderId, String[] tags, String type, Toggle enableLocation) {
        validateType(type);
        PushSessionManager.initialize(activity, senderId, apiKey, tags, type, enableLocation, ProcessingMode.SHOW);
    }


    /**
     * Validates the type and handles the session with the given tags.
     * @param tags are the tracking tags.
     * @param type one of the valid types: [start, read, end]
     * @param enableLocation is a toggle for enabling the location information.
     */
    public static void dispatch(String[] tags, String type, Toggle enableLocation) {
        validateType(type);
        PushSessionManager.handleSession(tags, type, enableLocation);
    }


    /**
     * Sets a custom notification icon instead of the default application icon.
     * @param id is the icon resource id, like R.drawable.iconid
     */
    public static void setIdentifier(Integer id) {
        PushSessionManager.saveNotificationIcon(id);
    }


    private static void validateType(String type) {
        List<String> validTypeList = Arrays.asList("start", "read", "end");
        if (!validTypeList.contains(type)) {
            String message = "Type \"" + type + "\" is not valid! The valid types are one of the following: " + validTypeList + ".";
            PushLog.info(message);
            throw new IllegalArgumentException(message);
        }
    }


    public enum Toggle {

        ON, OFF
    }


    public enum ProcessingMode {

        SHOW,
        IGNORE

    }
}
