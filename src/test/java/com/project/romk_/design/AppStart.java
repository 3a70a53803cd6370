package com.project.romk_.design;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (mvn -q test -Dtest=AppStart): supplies the device's readings, launches MainActivity,
 * turns on three metrics as a person would, starts the services that the app asks for, then prints
 * the dashboard and the posted notifications and saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        DeviceReadings.supply();
        // The board must be set before launch, since the CPU model is read while the activity
        // starts.
        ShadowBuild.setBoard("SDM660");
        final MainActivity activity = DeviceReadings.launch().get();
        // The first call starts what launch asked for; the second picks up the services the three
        // switches requested.
        DeviceReadings.startRequestedServices();
        for (int id : new int[]{R.id.switchCpuUsage, R.id.switchBatteryCharge, R.id.switchRAMInPercent})
            activity.findViewById(id).performClick();
        DeviceReadings.startRequestedServices();
        // UpdaterService samples /proc/stat each second; the dashboard refreshes each second.
        Thread.sleep(2500);
        // Runs the UI updates that the timers posted to the main looper while the thread slept.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Dashboard:");
        for (int id : new int[]{R.id.cpuModel, R.id.cpuUsage, R.id.cpuTemp, R.id.batteryPercent, R.id.batteryCapacity,
                R.id.batteryHealth, R.id.batteryVoltage, R.id.batteryTemp, R.id.ramFree, R.id.ramCapacity,
                R.id.ramCapacityPercent, R.id.ramUsed, R.id.intStorageFree, R.id.intStorageUsed, R.id.intStorageTotal}) {
            final TextView view = activity.findViewById(id);
            System.out.println("  " + activity.getResources().getResourceEntryName(id) + ": " + view.getText());
        }
        System.out.println("  external card shown: " + (activity.findViewById(R.id.extStorageLayout).getVisibility() == View.VISIBLE));
        System.out.println("Notifications:");
        final NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications())
            System.out.println("  " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));

        final View screen = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height; launch has laid the window out, so the size
        // is set.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create target/; the Maven build provides it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
        // leaving the app: the activity stops and the services end, with their timers
        DeviceReadings.tearDown();
    }
}
