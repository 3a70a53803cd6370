package com.project.romk_.design;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part under Robolectric: the readings a phone supplies, and the creating and
 * starting of the services that the app asks for.
 */
final class DeviceReadings {
    /**
     * MB is long, so products like 4096 * MB, which pass the int range, are computed in long.
     */
    static final long MB = 1024 * 1024;
    /**
     * Static and shared by all cases; tearDown and destroyServices empty them.
     */
    private static final List<ServiceController<? extends Service>> created = new ArrayList<>();
    private static final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    /** 76 %, 31.2 °C, 4.012 V, good, charging; 4 GB of RAM with 1.5 GB free; 64 GB with 16 GB free; traffic. */
    static void supply() {
        battery(76, BatteryManager.BATTERY_STATUS_CHARGING);
        memory(1536 * MB, 4096 * MB);
        // Block counts are 16 Mi total, 4 Mi free and 4 Mi available; with 4 KiB blocks that is 64
        // GB and 16 GB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        ShadowTrafficStats.setTotalRxBytes(1000000);
        ShadowTrafficStats.setTotalTxBytes(200000);
        // The mobile counters are zero, so all the traffic counted is non-mobile.
        ShadowTrafficStats.setMobileRxBytes(0);
        ShadowTrafficStats.setMobileTxBytes(0);
    }

    static void battery(int level, int status) {
        // Temperature is in tenths of a degree and voltage in millivolts: 312 and 4012 mean 31.2
        // °C and 4.012 V.
        final Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // Sticky, so a receiver registered later still gets the latest state, and each call
        // replaces it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(intent);
    }

    static void memory(long available, long total) {
        final ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = available;
        info.totalMem = total;
        final Context context = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    /**
     * Creates and starts each service that the app asked for since the last call, as Android
     * would, and reports them as running to ActivityManager.
     */
    @SuppressWarnings("unchecked")
    static List<ServiceController<? extends Service>> startRequestedServices() throws ClassNotFoundException {
        final Application application = RuntimeEnvironment.getApplication();
        final List<ServiceController<? extends Service>> started = new ArrayList<>();
        final ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Copied so that services reported by earlier calls stay listed as new ones are added.
        final List<ActivityManager.RunningServiceInfo> running = new ArrayList<>(manager.getRunningServices(Integer.MAX_VALUE));
        Intent intent;
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            // Each started intent must name its component; the queue is drained, so each request
            // is started once.
            final Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            started.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
            created.add(started.get(started.size() - 1));
            final ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = intent.getComponent();
            running.add(info);
        }
        // Makes getRunningServices report every service started so far.
        shadowOf(manager).setServices(running);
        return started;
    }

    static ActivityController<MainActivity> launch() {
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        return controller;
    }

    /**
     * Stops the activities and destroys the services that a test started, as leaving the app
     * would, so that their timers do not run on into the next test (AppSettings and
     * SettingsStore keep the last context they were given).
     */
    static void tearDown() {
        for (ActivityController<MainActivity> controller : launched)
            controller.pause().stop().destroy();
        launched.clear();
        destroyServices();
    }

    static void destroyServices() {
        for (ServiceController<? extends Service> controller : created)
            controller.destroy();
        created.clear();
    }

    static <T extends Service> ServiceController<T> start(Class<T> type) {
        final ServiceController<T> controller = Robolectric.buildService(type).create().startCommand(0, 1);
        created.add(controller);
        return controller;
    }
}
