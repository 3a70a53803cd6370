/*
 * Shows each stats metric as its own status-bar notification, plus a group summary notification.
 * onStartCommand builds a fresh notifier map with consecutive ids and then calls onUpdate.
 * onUpdate refreshes the stats at once and then repeats on a timer at the interval stored in
 * AppSettings. postMetric, postSummary and isMetricEnabled all work through that map. onDestroy
 * makes a last update, cancels every notification and broadcasts a restart request unless all
 * stats are disabled or floating mode is chosen.
 */
package com.project.romk_.design;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class StatusBarService extends StatsOverlayService {

    private Timer timer;
    public LinkedHashMap<String, StatusBarNotifier> notifiers = new LinkedHashMap<String, StatusBarNotifier>();


    @Override
    public final void onUpdate() {
        // Cancelling first keeps a single refresh timer alive when onUpdate is called again.
        if (timer != null) timer.cancel();

        AppSettings appSettings = new AppSettings(getApplicationContext());
        // The interval is in seconds, e.g. 2 gives a 2000 ms period; a period of zero or less
        // makes scheduleAtFixedRate throw IllegalArgumentException.
        int delay = appSettings.getInterval() * 1000;

        updateStats();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                updateStats();
            }
        }, 0, delay);
    }

    @Override
    public final void postMetric(String key, boolean show, String text, String textExpanded, String extra, String iconName) {
        // An unknown key returns null from get, and the show call then throws.
        notifiers.get(key).show(show, text, textExpanded, extra, iconName);
    }

    @Override
    public final void postSummary(boolean showOnStatusBar, String text) {
        StatusBarNotifier notifierSummary = notifiers.get("group");
        String appName = getResources().getString(R.string.app_name);
        notifierSummary.show(showOnStatusBar, appName, appName, text, "group_icon_sb");
    }

    @Override
    public final boolean isMetricEnabled(String key) {
        // A metric counts as enabled when a notifier exists for its key; onStartCommand registers
        // one for every entry in metricKeys.
        return notifiers.containsKey(key);
    }

    @Override
    public final void onLayoutChanged() {
        // Refreshing stops before the notifications are cancelled; an exception from any notifier
        // silently ends the loop.
        if (timer != null) timer.cancel();
        try{
            for (Map.Entry<String, StatusBarNotifier> notifierEntry : notifiers.entrySet()){
                notifierEntry.getValue().cancel();
            }
        }
        catch (Exception e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        AppSettings appSettings = new AppSettings(this);

        Log.println(Log.ERROR, "method", "stopped");

        // One last stats update runs before all notifications are cancelled.
        updateStats();
        onLayoutChanged();
        super.onDestroy();

        // A restart is requested only when some stat is enabled and the chosen mode is not the
        // floating one.
        if (!appSettings.isAllDisabled())
            if (appSettings.getRepresentationMode() != R.string.use_floating_w)
                sendBroadcast(new Intent("RestartService"));
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A new map is built on every start command, so ids begin again from the same base.
        notifiers = new LinkedHashMap<String, StatusBarNotifier>();

        // Ids run in sequence: the summary gets 10110100, the first metric 10110101, and the rest
        // follow the order of metricKeys.
        int int_id = 10110100;
        StatusBarNotifier.Builder sbBuilder = new StatusBarNotifier.Builder();
        sbBuilder.id = int_id;

        StatusBarNotifier notifierSummary = sbBuilder.create(getApplicationContext());
        notifiers.put("group", notifierSummary);

        int_id++;
        for (String key: metricKeys){
            StatusBarNotifier.Builder builder = new StatusBarNotifier.Builder();
            builder.id = int_id;
            StatusBarNotifier notifier = builder.create(getApplicationContext());
            notifiers.put(key, notifier);
            int_id++;
        }

        onUpdate();
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

}
