/*
 * Checks MainActivity's dashboard against the fixed readings from DeviceReadings, and checks what
 * its icons open. Each test launches a fresh activity after supply has sent the battery, memory
 * and storage figures. tearDown stops the activities and services so their timers do not run into
 * the next test. The helpers text and drawableOf read what a view shows without drawing it.
 */
package com.project.romk_.design;

import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 4, 5 and 6: the dashboard and what its icons open. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Before
    public void supply() {
        DeviceReadings.supply();
    }

    @After
    public void tearDown() {
        DeviceReadings.tearDown();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int drawableOf(View view) {
        // This compares the resource id the background was created from, so a drawable is checked
        // without looking at pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void dashboardShowsTheDevicesReadingsAndRefreshesThem() throws Exception {
        final MainActivity activity = DeviceReadings.launch().get();

        // No board is set here, so the model line takes the generic form, such as "8x cores,
        // 2.2GHz" or "1 core".
        assertTrue(text(activity, R.id.cpuModel).matches("\\d+(x cores| core)(, [\\d.]+[MG]Hz)?"));
        // From supply: level 76 of a scale of 100 shows as 76%; 4012 mV shows as 4.0V; 312 tenths
        // of a degree, 31.2, shows as 31.0°C.
        assertEquals("76%", text(activity, R.id.batteryPercent));
        assertEquals("Good", text(activity, R.id.batteryHealth));
        assertEquals("4.0V", text(activity, R.id.batteryVoltage));
        assertEquals("31.0°C", text(activity, R.id.batteryTemp));
        // The charging status selects the charge drawable.
        assertEquals(R.drawable.batterybackgroundhorizontalcharge, drawableOf(activity.findViewById(R.id.BatteryView)));
        // 1536 MB is free of 4096 MB, so 2560 MB is used, and the free share of 37.5 % rounds to
        // 38%.
        assertEquals("1536 MB", text(activity, R.id.ramFree));
        assertEquals("4 GB", text(activity, R.id.ramCapacity));
        assertEquals("38%", text(activity, R.id.ramCapacityPercent));
        assertEquals("2560 MB", text(activity, R.id.ramUsed));
        // 16M blocks of 4096 bytes make 64 GB and 4M free blocks make 16 GB, leaving 48 GB used.
        assertEquals("16.0 GB", text(activity, R.id.intStorageFree));
        assertEquals("48.0 GB", text(activity, R.id.intStorageUsed));
        assertEquals("64.0 GB", text(activity, R.id.intStorageTotal));
        // Only the data directory has stats registered, so the external storage card is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.extStorageLayout).getVisibility());
        // /proc/stat is readable here, so the note on unreadable usage is hidden
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cpuUsageInfoImage).getVisibility());

        // A new sticky broadcast reports 40 % and discharging. The 1.2 s sleep covers one refresh,
        // and idle runs what that refresh posted to the main thread.
        DeviceReadings.battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING);
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40%", text(activity, R.id.batteryPercent));
        // Once charging stops, the plain battery drawable returns.
        assertEquals(R.drawable.batterybackgroundhorizontal, drawableOf(activity.findViewById(R.id.BatteryView)));
    }

    @Test
    public void drawnViewsStopTheirTimersWithTheActivity() {
        final MainActivity activity = DeviceReadings.launch().get();
        final ViewGroup ramCard = (ViewGroup) activity.findViewById(R.id.ramUsed).getParent();
        // The RAM view is the last child of the RAM card. All four timers are collected before
        // tearDown runs.
        final List<Timer> timers = Arrays.asList(
                ((GraphView) activity.findViewById(R.id.graphView)).timer,
                ((BatteryView) activity.findViewById(R.id.BatteryView)).timer,
                ((RamView) ramCard.getChildAt(ramCard.getChildCount() - 1)).timer,
                ((StorageView) activity.findViewById(R.id.intStorageView)).timer);
        DeviceReadings.tearDown();
        for (Timer timer : timers) {
            try {
                // A cancelled Timer throws IllegalStateException on schedule, so if scheduling
                // succeeds the timer is still alive and the test fails.
                timer.schedule(new TimerTask() {
                    public void run() {
                    }
                }, 0);
                throw new AssertionError("a view's timer outlives its activity");
            } catch (IllegalStateException cancelled) {
            }
        }
    }

    @Test
    public void knownBoardShowsItsModelAndTheInfoDialog() {
        // A known board gives the full model name and a visible info icon.
        ShadowBuild.setBoard("SDM660");
        final MainActivity activity = DeviceReadings.launch().get();
        assertEquals("Qualcomm Snapdragon 660 (64 bit)", text(activity, R.id.cpuModel));
        final View infoIcon = activity.findViewById(R.id.cpuAboutImage);
        assertEquals(View.VISIBLE, infoIcon.getVisibility());

        infoIcon.performClick();
        // The dialog shows the board's designer, type, year and the designer's logo.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Qualcomm", ((TextView) dialog.findViewById(R.id.textDesigner)).getText().toString());
        assertEquals("Snapdragon 660 SDM660", ((TextView) dialog.findViewById(R.id.textType)).getText().toString());
        assertEquals("2017", ((TextView) dialog.findViewById(R.id.textYear)).getText().toString());
        assertEquals(R.drawable.proc_qualcomm,
                shadowOf(((ImageView) dialog.findViewById(R.id.designerImage)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unknownBoardHidesTheInfoIcon() {
        // An unknown board leaves the icon invisible rather than gone, so it still takes up its
        // place in the layout.
        ShadowBuild.setBoard("goldfish");
        final MainActivity activity = DeviceReadings.launch().get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cpuAboutImage).getVisibility());
    }

    @Test
    public void usageNoteShowsItsToast() {
        final MainActivity activity = DeviceReadings.launch().get();
        activity.findViewById(R.id.cpuUsageInfoImage).performClick();
        assertEquals(activity.getString(R.string.android_not_allow), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void batteryArrowOpensBatteryUsage() {
        final MainActivity activity = DeviceReadings.launch().get();
        final ViewGroup batteryCard = (ViewGroup) activity.findViewById(R.id.BatteryView).getParent();
        // The arrow is the battery card's last child, and it opens the system battery usage
        // screen.
        batteryCard.getChildAt(batteryCard.getChildCount() - 1).performClick();
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, intent.getAction());
    }
}
