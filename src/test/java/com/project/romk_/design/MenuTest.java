/*
 * Drives MainActivity's metric switches, menu drawer and close button, and checks what they save
 * and which services they start or stop. Saved settings are read back through new AppSettings
 * objects on the application. Service requests are read from Robolectric's queues of started and
 * stopped services. launch empties the started queue of whatever startup requested. Animations are
 * stepped by hand in frames, and touch sends raw events to the drawer buttons.
 */
package com.project.romk_.design;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Switch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2, 3 and 12: the metric switches, the menu drawer and the close button. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Application application;

    @Before
    public void supply() {
        DeviceReadings.supply();
        application = RuntimeEnvironment.getApplication();
    }

    private MainActivity launch() {
        final MainActivity activity = DeviceReadings.launch().get();
        // Without this, services started by the activity's own startup would be read as the
        // switch's request.
        shadowOf(application).clearStartedServices();
        return activity;
    }

    private List<String> stoppedServices() {
        final List<String> stopped = new ArrayList<>();
        Intent intent;
        // This drains the queue, so each call sees only the stops since the previous call.
        while ((intent = shadowOf(application).getNextStoppedService()) != null)
            stopped.add(intent.getComponent().getClassName());
        return stopped;
    }

    private Intent nextStartedService() {
        return shadowOf(application).getNextStartedService();
    }

    @After
    public void tearDown() {
        DeviceReadings.tearDown();
    }

    @Test
    public void switchesSaveTheirSettingAndStartOrStopTheService() throws Exception {
        final MainActivity activity = launch();
        activity.findViewById(R.id.switchBatteryCharge).performClick();
        // A fresh AppSettings reads the saved value rather than the activity's copy.
        assertTrue(new AppSettings(application).batteryCharge);
        // The request is only queued until startRequestedServices creates it; get(0) is the one
        // service that was asked for.
        assertTrue(DeviceReadings.startRequestedServices().get(0).get() instanceof StatusBarService);

        activity.findViewById(R.id.switchBatteryCharge).performClick();
        assertFalse(new AppSettings(application).batteryCharge);
        // Turning the switch off again stops StatusBarService.
        assertTrue(stoppedServices().contains(StatusBarService.class.getName()));
    }

    @Test
    public void floatingModeSwitchStartsTheFloatingWindow() {
        // The mode and the overlay permission are set before launch, so the activity starts in
        // floating mode.
        new AppSettings(application).setRepresentationMode(R.string.use_floating_w);
        ShadowSettings.setCanDrawOverlays(true);
        final MainActivity activity = launch();
        activity.findViewById(R.id.switchRAMInMb).performClick();
        assertTrue(new AppSettings(application).ramAvailValue);
        // In floating mode, turning on a metric starts FloatingWindowService instead of
        // StatusBarService.
        assertEquals(FloatingWindowService.class.getName(), nextStartedService().getComponent().getClassName());
    }

    @Test
    public void switchesWithoutDataAreDisabledAndForcedOff() {
        final AppSettings before = new AppSettings(application);
        // Both settings are saved as on before launch, so only whether data is available decides
        // which stay on.
        before.setExternalStorage(true);
        before.setCpuUsage(true);
        final MainActivity activity = launch();

        final Switch external = activity.findViewById(R.id.switchExternalStorage);
        // No external storage is registered, so its switch is locked, dimmed, and its saved
        // setting is forced off.
        assertFalse(external.isClickable());
        assertTrue(external.getAlpha() < 1);
        final Switch usage = activity.findViewById(R.id.switchCpuUsage);
        // CPU usage can be read here, so its switch stays usable and checked.
        assertTrue(usage.isClickable());
        assertTrue(usage.isChecked());
        final AppSettings after = new AppSettings(application);
        assertFalse(after.externalStorage);
        assertTrue(after.cpuUsage);
    }

    /** A second of frames: the menu's and the snapshot's view animations step as a screen draws them. */
    private static void frames(MainActivity activity) {
        // Five steps of 200 ms make one second. getTransformation advances each running animation
        // to the current time, as drawing would.
        for (int i = 0; i < 5; i++) {
            for (int id : new int[]{R.id.layoutMenu, R.id.blurFragment}) {
                final Animation animation = activity.findViewById(id).getAnimation();
                if (animation != null)
                    animation.getTransformation(SystemClock.uptimeMillis(), new Transformation());
            }
            // Moving the main looper's clock is what advances uptimeMillis for the next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static void touch(View view, int action, float y) {
        final long now = SystemClock.uptimeMillis();
        // x is fixed at 10; only y varies between the touches.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void menuButtonSlidesTheMenuOverABlurredDashboard() {
        final MainActivity activity = launch();
        final View menu = activity.findViewById(R.id.layoutMenu);
        final View button = activity.findViewById(R.id.buttonMenuDrawer);
        // The closed menu sits at menuTopOffset.
        assertEquals(MainActivity.menuTopOffset, menu.getTranslationY(), 0.5f);

        // a tap in the lower half opens the menu
        final float lowerHalf = MainActivity.screenHeight * 3 / 4;
        touch(button, MotionEvent.ACTION_DOWN, lowerHalf);
        touch(button, MotionEvent.ACTION_UP, lowerHalf);
        frames(activity);
        // While the menu is open, the blurred snapshot is set as the background behind it.
        assertNotNull(activity.findViewById(R.id.blurFragment).getBackground());
        // When open, the menu's top rests 29 dp down.
        assertEquals(MainActivity.dpToPixels(29), menu.getTranslationY(), 0.5f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonMenuDrawerDown).getVisibility());

        // a downward drag closes it
        final View down = activity.findViewById(R.id.buttonMenuDrawerDown);
        // The drag goes down from 100 to 200 px.
        touch(down, MotionEvent.ACTION_DOWN, 100);
        touch(down, MotionEvent.ACTION_MOVE, 200);
        touch(down, MotionEvent.ACTION_UP, 200);
        frames(activity);
        assertEquals(MainActivity.menuTopOffset, menu.getTranslationY(), 0.5f);
        assertNull(activity.findViewById(R.id.blurFragment).getBackground());

        // an upward drag opens it, and back closes it
        touch(button, MotionEvent.ACTION_DOWN, 300);
        touch(button, MotionEvent.ACTION_MOVE, 250);
        touch(button, MotionEvent.ACTION_MOVE, 200);
        touch(button, MotionEvent.ACTION_UP, 200);
        frames(activity);
        assertEquals(MainActivity.dpToPixels(29), menu.getTranslationY(), 0.5f);
        // Back closes the open menu first instead of finishing the activity.
        activity.onBackPressed();
        frames(activity);
        assertEquals(MainActivity.menuTopOffset, menu.getTranslationY(), 0.5f);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void switchListIsSizedOnceWhateverTheFocusChanges() {
        final MainActivity activity = launch();
        // The first focus change sizes the switch list and sets layoutAdjusted.
        activity.onWindowFocusChanged(true);
        final View switchers = activity.findViewById(R.id.layoutForSwitchers);
        final int height = switchers.getLayoutParams().height;
        assertTrue(activity.layoutAdjusted);
        // Two more relayouts and focus changes leave the height unchanged, since the flag prevents
        // a second sizing.
        for (int i = 0; i < 2; i++) {
            switchers.requestLayout();
            shadowOf(Looper.getMainLooper()).idle();
            activity.onWindowFocusChanged(true);
        }
        assertEquals(height, switchers.getLayoutParams().height);
    }

    @Test
    public void closeInFloatingModeFinishesAndLeavesTheWindow() {
        new AppSettings(application).setRepresentationMode(R.string.use_floating_w);
        final MainActivity activity = launch();
        // In floating mode, the close button finishes the activity but leaves the window service
        // running, and saves "appName" as the state.
        activity.findViewById(R.id.closeButton).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(stoppedServices().contains(FloatingWindowService.class.getName()));
        assertEquals("appName", PreferenceManager.getDefaultSharedPreferences(activity).getString("state", ""));
    }
}
