package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the support library's shortened NotificationCompat, with the members that
 * StatusBarNotifier calls. The builder keeps what the caller sets; x hands it to the served
 * NotificationCompat.Builder.
 */
public final class w {
    public static Bundle a(Notification notification) {
        return NotificationCompat.getExtras(notification);
    }

    public static final class b {
        final Context context;
        final String channelId;
        CharSequence title;
        CharSequence text;
        /** The notification being set up: when, flags, icon and vibrate are read from it. */
        public Notification M = new Notification();
        /** The content intent. */
        public PendingIntent e;

        public b(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            M.when = System.currentTimeMillis();
        }

        /** Sets the title. */
        public b a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Sets the text. */
        public b b(CharSequence text) {
            this.text = text;
            return this;
        }
    }
}
