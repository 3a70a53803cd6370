/*
 * Robolectric tests for the status-bar and floating-window display services, UpdaterService and
 * the broadcast receivers. Setup stores the settings each test needs through AppSettings, with a
 * CPU usage of "40" that CpuMonitor reads back, and makes the service timer's next pass ten
 * seconds away so only the first pass is observed. Tests start services through DeviceReadings,
 * then inspect posted notifications, window rows, sent broadcasts and started services through
 * Robolectric shadows. The services are destroyed after every test so none leak into the next.
 */
package com.project.romk_.design;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13 to 17: the two display services, UpdaterService and the receivers. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private Application application;
    private AppSettings settings;

    @Before
    public void supply() {
        DeviceReadings.supply();
        application = RuntimeEnvironment.getApplication();
        settings = new AppSettings(application);
        // the timer's next pass is ten seconds away, so a test reads one pass
        settings.setInterval(10);
        new SettingsStore(application);
        // The services show this stored value as the CPU reading, so "40%" appears wherever CPU
        // usage is enabled.
        SettingsStore.saveCpuUsage("40");
    }

    @After
    public void destroyServices() {
        // Stops every service a test started, including those summaryOf left behind, so no timer
        // keeps posting into the next test.
        DeviceReadings.destroyServices();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * String.valueOf turns a missing extra into the text "null" rather than throwing, so a missing
     * field shows up as a failed comparison.
     */
    private static String field(Notification notification, String extra) {
        return String.valueOf(notification.extras.getCharSequence(extra));
    }

    private ServiceController<StatusBarService> startStatusBar() throws InterruptedException {
        final ServiceController<StatusBarService> controller = DeviceReadings.start(StatusBarService.class);
        // The sleep gives the first timer pass, which runs at once, time to post on its background
        // thread.
        Thread.sleep(300); // the timer's first pass runs at once
        return controller;
    }

    /**
     * Collects the action of every broadcast the application has sent, so the restart broadcast
     * can be found after a service is destroyed.
     */
    private List<String> broadcastActions() {
        final List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(application).getBroadcastIntents())
            actions.add(intent.getAction());
        return actions;
    }

    @Test
    public void statusBarServicePostsOneNotificationPerMetricAndCancelsThemOnDestroy() throws Exception {
        settings.setCpuUsage(true);
        settings.setBatteryCharge(true);
        settings.setRamAvailPercent(true);
        final ServiceController<StatusBarService> controller = startStatusBar();

        final List<String> lines = new ArrayList<>();
        for (Notification notification : notifications()) {
            lines.add(field(notification, Notification.EXTRA_TITLE) + ": " + field(notification, Notification.EXTRA_TEXT));
            // Every notification sits on a channel whose id begins with "StautsBarInfo" and opens
            // MainActivity when tapped.
            assertTrue(notification.getChannelId().startsWith("StautsBarInfo"));
            assertEquals(MainActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        assertEquals(3, lines.size());
        assertTrue(lines.contains("CPU: Usage 40%"));
        assertTrue(lines.contains("Battery: Charge 76%"));
        // With 1.5 GB of 4 GB free, the RAM line shows "38%", matching RamMonitor's free
        // percentage.
        assertTrue(lines.contains("RAM: Free 38%"));

        // Destroying the service cancels all of its notifications and sends "RestartService",
        // which restartServiceStartsStatusBarService shows starting the service again.
        controller.destroy();
        assertEquals(0, notifications().size());
        assertTrue(broadcastActions().contains("RestartService"));
    }

    /**
     * Takes six flags in a fixed order: CPU usage, RAM percent, RAM value, battery charge, battery
     * temperature, battery voltage; fewer than six throw ArrayIndexOutOfBoundsException. With
     * grouping on, it starts the service, checks that a single summary with the app name and group
     * icon was posted, and returns its text.
     */
    private String summaryOf(boolean... metrics) throws Exception {
        settings.setCpuUsage(metrics[0]);
        settings.setRamAvailPercent(metrics[1]);
        settings.setRamAvailValue(metrics[2]);
        settings.setBatteryCharge(metrics[3]);
        settings.setBatteryTemperature(metrics[4]);
        settings.setBatteryVoltage(metrics[5]);
        settings.setGroupNotifications(true);
        startStatusBar();
        final List<Notification> posted = notifications();
        // The services are destroyed before the assertions, so the next call, in the same test,
        // starts from none and sees only its own summary.
        DeviceReadings.destroyServices();
        assertEquals(1, posted.size());
        assertEquals(application.getString(R.string.app_name), field(posted.get(0), Notification.EXTRA_TITLE));
        assertEquals(R.drawable.group_icon_sb, posted.get(0).getSmallIcon().getResId());
        return field(posted.get(0), Notification.EXTRA_TEXT);
    }

    @Test
    public void bothNetworkRatesComeFromOnePassOverAThreeSecondInterval() throws Exception {
        settings.setNetworkReceived(true);
        settings.setNetworkTransmitted(true);
        final StatusBarService service = startStatusBar().get();
        // the timer's next pass, an interval of 3 s on: 190,000 bytes received and 320,000 sent a second
        TrafficMonitor.lastTimeMillis -= 3000;
        // Baselines of 1,000,000 received and 200,000 sent bytes grow by 3 × 190,000 and 3 ×
        // 320,000, so the rates are 190,000 and 320,000 bytes a second.
        ShadowTrafficStats.setTotalRxBytes(1000000 + 3 * 190000);
        ShadowTrafficStats.setTotalTxBytes(200000 + 3 * 320000);
        // One updateStats call produces both rates from the same pair of samples: 190,000 B/s is
        // 1,520,000 bit/s, shown as 1 Mbit/s, and 320,000 B/s is 2,560,000 bit/s, shown as 2
        // Mbit/s.
        service.updateStats();

        final List<String> lines = new ArrayList<>();
        for (Notification notification : notifications())
            lines.add(field(notification, Notification.EXTRA_TITLE) + ": " + field(notification, Notification.EXTRA_TEXT));
        assertTrue(lines.toString(), lines.contains("Download speed: Current speed: 1 Mbit/s"));
        assertTrue(lines.toString(), lines.contains("Upload speed: Current speed: 2 Mbit/s"));
    }

    @Test
    public void groupingPostsOneSummaryWithBracketedDetails() throws Exception {
        // With every metric on, RAM shows its percent with the size in brackets, and battery shows
        // its charge with temperature and voltage in brackets.
        assertEquals("CPU: 40%\nRAM free 38% (1.5 GB)\nBattery: 76% (31°C, 4.0V)",
                summaryOf(true, true, true, true, true, true));
        // Without a percent the RAM value stands alone, and without the charge the temperature
        // leads and the voltage goes in brackets.
        assertEquals("RAM free 1.5 GB\nBattery: 31°C (4.0V)", summaryOf(false, false, true, false, true, true));
        assertEquals("Battery: 76% (4.0V)", summaryOf(false, false, false, true, false, true));
        // When voltage is the only battery metric it stands alone, with no brackets.
        assertEquals("Battery: 4.0V", summaryOf(false, false, false, false, false, true));
    }

    /**
     * In each floating-window row, child 1 is the value text.
     */
    private static String valueOf(RelativeLayout row) {
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    /** The END_OF rule, which a layout pass resolves into RIGHT_OF. */
    private static int anchorOf(RelativeLayout row) {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) row.getLayoutParams();
        // An unset rule is 0 and a set one holds the anchor view's id, so the larger of the two
        // returns whichever rule is set.
        return Math.max(params.getRule(RelativeLayout.END_OF), params.getRule(RelativeLayout.RIGHT_OF));
    }

    @Test
    public void floatingWindowShowsARowPerMetricAndFollowsDrags() {
        settings.setRepresentationMode(R.string.use_floating_w);
        settings.setCpuUsage(true);
        settings.setBatteryCharge(true);
        settings.setNetworkReceived(true);
        final FloatingWindowService service = DeviceReadings.start(FloatingWindowService.class).get();
        // Idling the main looper for 1.1 s lets the window be attached and its first update run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        final RelativeLayout strip = service.rootLayout;
        assertTrue(strip.isAttachedToWindow());
        final RelativeLayout cpu = strip.findViewById(R.id.fw_cpu_usage);
        final RelativeLayout battery = strip.findViewById(R.id.fw_battery_charge);
        final RelativeLayout download = strip.findViewById(R.id.fw_network_download);
        assertEquals("40%", valueOf(cpu));
        assertEquals("76%", valueOf(battery));
        assertEquals(R.drawable.fw_battery, shadowOf(battery.getChildAt(0).getBackground()).getCreatedFromResId());
        // The network row's unit label is the first child of the row's third child and prints the
        // unit over two lines.
        assertEquals("Kbit\ns", ((TextView) ((RelativeLayout) download.getChildAt(2)).getChildAt(0)).getText().toString());

        // a middle row goes and the next one re-anchors to the row before it, keeping its own size
        final int width = download.getWidth(), height = download.getHeight();
        // The download row must differ in width from the battery row, or keeping its size would
        // prove nothing once the battery row goes.
        assertTrue(width != battery.getWidth());
        settings.setBatteryCharge(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(strip.findViewById(R.id.fw_battery_charge));
        assertEquals(R.id.fw_cpu_usage, anchorOf(download));
        assertEquals(width, download.getWidth());
        assertEquals(height, download.getHeight());
        // the first row goes and the next one drops its anchor
        settings.setCpuUsage(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(1, strip.getChildCount());
        assertEquals(0, anchorOf(download));

        final long now = SystemClock.uptimeMillis();
        // The move is 60 px along x from the touch-down point, and the window saves that offset as
        // xPosFW.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 5, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 160, 5, 0));
        assertEquals(60, PreferenceManager.getDefaultSharedPreferences(application).getInt("xPosFW", 0));
    }

    @Test
    public void updaterServiceStoresTheUsageThatCpuMonitorReads() throws Exception {
        // Clearing the stored usage means any value read below came from UpdaterService.
        SettingsStore.saveCpuUsage(null);
        final ServiceController<UpdaterService> controller = DeviceReadings.start(UpdaterService.class);
        String usage = null;
        // Polls up to 30 times at 100 ms, for about 3 s, until the service has stored a usage.
        for (int i = 0; i < 30 && usage == null; i++) {
            Thread.sleep(100);
            usage = new CpuMonitor.Builder().build(application).getCpuUsage();
        }
        assertNotNull(usage);
        final int percent = Integer.parseInt(usage);
        // The stored usage is a bare number with no "%", within 0 to 99.
        assertTrue(percent >= 0 && percent <= 99);

        // its restart request is answered
        controller.destroy();
        // Idling the main looper delivers the restart request, and a receiver then starts
        // UpdaterService again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpdaterService.class.getName(),
                shadowOf(application).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Sends the action, lets the main looper deliver it, and checks that the next started service
     * is StatusBarService.
     */
    private void assertBroadcastStartsStatusBarService(String action) {
        application.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StatusBarService.class.getName(),
                shadowOf(application).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void bootCompletedStartsStatusBarService() {
        assertBroadcastStartsStatusBarService(Intent.ACTION_BOOT_COMPLETED);
    }

    @Test
    public void restartServiceStartsStatusBarService() {
        assertBroadcastStartsStatusBarService("RestartService");
    }
}
