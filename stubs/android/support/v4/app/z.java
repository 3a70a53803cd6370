package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the support library's shortened NotificationManagerCompat, with the members that
 * StatusBarNotifier calls: the framework manager for direct posts, and a side channel whose handler
 * hands queued notifications to the served NotificationManagerCompat.
 */
public final class z {
    /** Guards the creation of the shared side channel d. */
    public static final Object c = new Object();
    public static c d;

    public final Context a_3;
    public final NotificationManager b;

    private z(Context context) {
        a_3 = context;
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static z a(Context context) {
        return new z(context);
    }

    /** A notification queued for the side channel. */
    public static final class a {
        final String packageName;
        final int id;
        final Notification notification;

        public a(String packageName, int id, Notification notification) {
            this.packageName = packageName;
            this.id = id;
            this.notification = notification;
        }
    }

    /** The side channel: message 0 carries an a to deliver. */
    public static final class c {
        public final Handler a_3;

        public c(Context context) {
            final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            a_3 = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    final a task = (a) message.obj;
                    manager.notify(task.id, task.notification);
                    return true;
                }
            });
        }
    }
}
