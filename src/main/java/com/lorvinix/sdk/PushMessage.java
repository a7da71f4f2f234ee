/*
 * Turns the extras bundle of a received message into typed fields. The constructor walks every
 * bundle key, maps short keys to fields through MessageKey, and stores the string form of each
 * value. Unknown keys are only logged. Absent fields keep their defaults, and AlertDisplay and
 * GcmIntentService check those fields for null to decide how to show the message.
 */
package com.lorvinix.sdk;

import android.os.Bundle;

import java.util.Set;

/**
 * Mapping the message object which is received from the server.
 */
public class PushMessage {

    /**
     * Used when the bundle has no t key, just as the title below falls back to Message when there
     * is no mt key.
     */
    private String buttonTitle = "OK";

    private String message = null;

    private String messageTitle = "Message";

    private String richPush = null;

    private String sound = null;

    private String urlText = null;

    /**
     * value0 to value4 have no getters and are only read by toString.
     */
    private String value0 = null;

    private String value1 = null;

    private String value2 = null;

    private String value3 = null;

    private String value4 = null;


    /**
     * Constructs a {@link PushMessage} object which is the received message.
     * @param message is an object of {@link Bundle} which contains all the information of a
     *                {@link PushMessage} object that was sent to the mobile device.
     */
    PushMessage(Bundle message) {
        // Bundle keys are unique, so each field is set at most once per message.
        Set<String> keys = message.keySet();
        for (String key : keys) {
            // Every value is turned into its string form, so numbers and other types arrive as
            // text.
            String value = message.get(key).toString();
            PushLog.info(key + " = " + value);
            // Matching is exact and case sensitive, so V0 maps to value0 but v0 is logged as
            // unrecognized.
            MessageKey messageKey = MessageKey.fromKey(key);
            if (messageKey == null) {
                PushLog.info("Unrecognized: " + key + " = " + value);
            } else {
                switch (messageKey) {
                    case BUTTON_TITLE:
                        buttonTitle = value;
                        break;

                    case MESSAGE:
                        this.message = value;
                        break;

                    case MESSAGE_TITLE:
                        messageTitle = value;
                        break;

                    case RICH_PUSH:
                        richPush = value;
                        break;

                    case SOUND:
                        sound = value;
                        break;

                    case URL_TEXT:
                        urlText = value;
                        break;

                    case VALUE0:
                        value0 = value;
                        break;

                    case VALUE1:
                        value1 = value;
                        break;

                    case VALUE2:
                        value2 = value;
                        break;

                    case VALUE3:
                        value3 = value;
                        break;

                    case VALUE4:
                        value4 = value;
                        break;
                }
            }
        }
    }

    public String getButtonTitle() {
        return buttonTitle;
    }


    public String getMessage() {
        return message;
    }


    public String getMessageTitle() {
        return messageTitle;
    }


    public String getRichPush() {
        return richPush;
    }


    public String getSound() {
        return sound;
    }


    public String getUrlText() {
        return urlText;
    }


    @Override
    public String toString() {
        return "PWMessage{" +
                "buttonTitle='" + buttonTitle + '\'' +
                ", message='" + message + '\'' +
                ", messageTitle='" + messageTitle + '\'' +
                ", richPush='" + richPush + '\'' +
                ", sound='" + sound + '\'' +
                ", urlText='" + urlText + '\'' +
                ", value0='" + value0 + '\'' +
                ", value1='" + value1 + '\'' +
                ", value2='" + value2 + '\'' +
                ", value3='" + value3 + '\'' +
                ", value4='" + value4 + '\'' +
                '}';
    }


    /**
     * Links each field to the short key used in the received bundle, for example alert to the
     * message text and u to the URL text.
     */
    private enum MessageKey {

        BUTTON_TITLE("t"),
        MESSAGE("alert"),
        MESSAGE_TITLE("mt"),
        RICH_PUSH("p"),
        SOUND("s"),
        URL_TEXT("u"),
        VALUE0("V0"),
        VALUE1("V1"),
        VALUE2("V2"),
        VALUE3("V3"),
        VALUE4("V4");

        private final String key;


        MessageKey(String key) {
            this.key = key;
        }


        /**
         * Scans all constants in order. A null or unknown key returns null, which the constructor
         * logs.
         */
        static MessageKey fromKey(String key) {
            if (key != null) {
                for (MessageKey messageKey : MessageKey.values()) {
                    if (key.equals(messageKey.key)) {
                        return messageKey;
                    }
                }
            }
            return null;
        }

    }

}
