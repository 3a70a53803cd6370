/*
 * Samples CPU usage once per second and saves it, with any percent sign removed, through
 * SettingsStore. The monitor is built once in onCreate with percent display turned off. Each start
 * command replaces any running timer, and onDestroy stops it and broadcasts a
 * "RestartUpdaterService" action.
 */
package com.project.romk_.design;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Timer;
import java.util.TimerTask;

public class UpdaterService extends Service {

    CpuMonitor dataSource;
    private Timer timer;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate(){
        super.onCreate();
        CpuMonitor.Builder builder = new CpuMonitor.Builder();
        builder.showUsageInPercent = false;
        dataSource = builder.build(getApplicationContext());
    }

    public void onDestroy() {
        if (timer != null) timer.cancel();
        super.onDestroy();
        sendBroadcast(new Intent("RestartUpdaterService"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Cancelling and recreating keeps a single sampling timer even when the service is started
        // repeatedly.
        if (timer != null) timer.cancel();

        int delay = 1000;

        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                try {
                    SettingsStore store = new SettingsStore(UpdaterService.this);
                    String cpuUsage = dataSource.computeCpuUsage();
                    // Any exception in a tick, including a null usage string, is swallowed, and
                    // the next tick tries again.
                    cpuUsage = cpuUsage.replace("%", "");
                    store.saveCpuUsage(cpuUsage);
                } catch (Exception e) {

                }
            }
        }, 0, delay);
        // START_STICKY asks the system to restart the service after it is killed.
        return START_STICKY;
    }
}
