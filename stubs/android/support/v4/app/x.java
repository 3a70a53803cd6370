package android.support.v4.app;

import android.app.Notification;

/**
 * Stand-in for the support library's shortened notification builder: makes the Notification from
 * a w.b through the served NotificationCompat.Builder.
 */
public final class x {
    private final w.b builder;

    public x(w.b builder) {
        this.builder = builder;
    }

    public Notification a() {
        final Notification set = builder.M;
        final NotificationCompat.Builder compat = new NotificationCompat.Builder(builder.context, builder.channelId)
                .setContentTitle(builder.title)
                .setContentText(builder.text)
                .setContentIntent(builder.e)
                .setWhen(set.when)
                .setAutoCancel((set.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setVibrate(set.vibrate);
        if (set.icon != 0)
            compat.setSmallIcon(set.icon);
        return compat.build();
    }
}
