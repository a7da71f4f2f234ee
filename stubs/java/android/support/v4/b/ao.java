// Stand-in for the support library's NotificationCompat: builds on android.app.Notification.Builder.
package android.support.v4.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class ao {

    /** The notification builder. */
    public static class d {

        private final Notification.Builder builder;

        public d(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Sets the title. */
        public d a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Sets the small icon. */
        public d a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Sets the big text style. */
        public d a(c_2 style) {
            builder.setStyle(style.style);
            return this;
        }

        /** Sets the sound. */
        public d a(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        /** Sets the intent sent when the notification is clicked. */
        public d a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Sets the defaults (sound, vibration, lights). */
        public d b(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** Sets the text. */
        public d b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Builds the notification. */
        public Notification a() {
            return builder.build();
        }
    }

    /** The big text style. */
    public static class c_2 {

        private final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public c_2 a(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }
}
