package com.project.romk_.design;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import java.lang.reflect.Field;

public final class StatusBarNotifier {
    // Меняет внешний вид уведомления в статус-баре
    private Context context;
    private int notificationId;
    private Notification.Builder builder = null;
    private NotificationCompat.Builder compatBuilder = null;
    private String cachedText;

    public StatusBarNotifier(Context context, Builder builder) {
        this.context = context;
        notificationId = builder.id;
    }

    public static final class Builder {
        //Хранит id уведомления
        int id;

        public StatusBarNotifier create(Context context) {
            return new StatusBarNotifier(context, this);
        }
    }

    /**
     * Any NullPointerException, for example from a missing system service, ends cancel early, and
     * the cached builders and text are then kept.
     */
    public final void cancel() {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(notificationId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id must match the one built in show, "StautsBarInfo" plus the id, or
                // the channel is left behind on Android 8 and above.
                manager.deleteNotificationChannel("StautsBarInfo" + notificationId);
            }
            Log.println(Log.ERROR, "builder", "HERE");
            builder = null;
            compatBuilder = null;
            cachedText = null;
        } catch (NullPointerException  e) {
        //nothing to do
        }

    }

    /**
     * Every exception is swallowed, so a failed show leaves the status bar unchanged with no error
     * reported.
     */
    public final void show(Boolean enable, String  key, String keyValue, String text, String iconName) {
        //Проверяем бул - если true то выводим уведумления
        //если значение пустое то мы отменяем уведомления и завершаем функцию
        try {
            // A null or empty key cancels like a disabled one. A null enable throws on unboxing.
            if (!enable || key == null || key.equals("")) {
                cancel();
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Если версия андроида 8 или выше
                //Содаем NotificationManager чтобы обновлять уведомления
                Resources resources = context.getResources();
                //Получаем id иконки из имени иконки
                int iconResId = resources.getIdentifier(iconName, "drawable", context.getPackageName());

                //Задаем id каналу
                String channelId = "StautsBarInfo" + notificationId;
                //Получаем NotificationManager
                NotificationManager nM = context.getSystemService(NotificationManager.class);
                //А так же NotificationManagerCompat
                NotificationManagerCompat nMC = NotificationManagerCompat.from(context);

                //Создаем канал
                NotificationChannel channel = new NotificationChannel(channelId, "StautsBarInfo_channel", NotificationManager.IMPORTANCE_LOW);
                //далее пишем описание канала
                channel.setDescription("It is channel for SB Info");
                //Значки на иконках нам не нужны
                channel.setShowBadge(false);

                try {
                    nM.createNotificationChannel(channel);
                } catch (NullPointerException e) {
                    //nothing to do
                }
                //Далее делаем Intent и устанавливаем ему флаги
                //получаем PendingIntent чтобы по нажатию на уведомение запускалось MainActivity
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Request code 0 with FLAG_UPDATE_CURRENT means every notifier shares one
                // PendingIntent, and each call replaces its extras.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);


                // The compat builder is built once and reused, so title, timestamp and auto-cancel
                // come only from the first call; later calls change the text, the icon and the tap
                // action.
                if (compatBuilder == null) {
                    //Если значение compatBuilder еще не обновлялось создаем его
                    compatBuilder = new NotificationCompat.Builder(context, channelId);

                    compatBuilder.setWhen(System.currentTimeMillis());

                    //Задаем заголовок
                    compatBuilder.setContentTitle(keyValue);
                    compatBuilder.setContentIntent(contentIntent);//Устанавливаем действие при нажатие
                    compatBuilder.setAutoCancel(true);//Уведомление закрывается по нажатию
                    compatBuilder.setVibrate(null);
                }

                compatBuilder.setContentText(text);

                if (iconResId > 0) {
                    //Если значок существует назначаем его в значек уведомления
                    compatBuilder.setSmallIcon(iconResId);
                }

                //Назначаем значу Pending действие по нажатию на уведомление
                compatBuilder.setContentIntent(contentIntent);

                //Билдируем NotificationCompat в Object Notification
                Notification notification = compatBuilder.build();
                // NotificationManagerCompat queues it to a side channel when its extras ask for
                // one, and otherwise posts it directly.
                nMC.notify(notificationId, notification);
                return;
            }

            /**Далее будт идти всё что касаеться версии андроида которая ниже 8 * */

            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Resources resources = context.getResources();
            int iconResId = resources.getIdentifier(iconName, "drawable", context.getPackageName());

            // On the pre-8 path the title is also fixed by the first call, while the text and
            // style are reapplied each time.
            if (builder == null) {
                builder = new Notification.Builder(context);
                builder.setContentIntent(contentIntent)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setWhen(System.currentTimeMillis())
                        .setAutoCancel(true)
                        .setDefaults(0)
                        .setContentTitle(keyValue);
            }
            // Only the icon named "group_icon_sb" gets expandable big text; every other icon shows
            // text as a single content line.
            if (iconName.equals("group_icon_sb")) {
                builder.setStyle(new Notification.BigTextStyle()
                        .bigText(text));
            } else {
                builder.setContentText(text);
            }
            // getIdentifier returns 0 for an unknown name, so a missing icon keeps the previous
            // small icon or none.
            if (iconResId > 0) {
                builder.setSmallIcon(iconResId);
            }
            Notification notification = builder.build();
            try {
                // Sets customizedIcon on android.app.MiuiNotification by reflection where that
                // class exists; on other systems the lookup throws and is ignored.
                Object mn = Class.forName("android.app.MiuiNotification").newInstance();
                Field customizedIcon = mn.getClass().getDeclaredField("customizedIcon");
                customizedIcon.setAccessible(true);
                customizedIcon.set(mn, true);
                Field extraNotification = notification.getClass().getField("extraNotification");
                extraNotification.setAccessible(true);
                extraNotification.set(notification, mn);
            } catch (Throwable e) {
                // ignore
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                manager.notify(notificationId, notification);
            } catch (NullPointerException e) {
                //nothing to do
            }
        } catch (Exception e) {
            //nothing to do
        }
    }
}
