/*
 * Draws each dashboard view into a bitmap with native graphics and probes pixels at places worked
 * out from the readings. A view that draws the wrong share therefore fails the check. supply and a
 * saved CPU usage of 40 set the values. The test then sleeps so each view's own timer picks them
 * up.
 */
package com.project.romk_.design;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's drawn views follow the readings (job 1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardViewsTest {
    @After
    public void tearDown() {
        DeviceReadings.tearDown();
    }

    private static Bitmap drawn(View view) {
        // The bitmap takes the view's laid-out size; a view with zero width would make
        // createBitmap fail.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int dp(float dp) {
        // Probe positions are given in dp, so they hold at any screen density.
        return MainActivity.dpToPixels(dp);
    }

    private static boolean yellowish(int pixel) {
        // Any bright pixel with little blue counts as the fill, so the shading need not match one
        // exact color.
        return Color.red(pixel) > 150 && Color.green(pixel) > 150 && Color.blue(pixel) < 100;
    }

    @Test
    public void viewsDrawTheirShareOfTheReadings() throws Exception {
        DeviceReadings.supply();
        // The store is built first with the application, so the static store has a context before
        // the save.
        new SettingsStore(RuntimeEnvironment.getApplication());
        // This is the CPU usage that GraphView samples, saved as a string.
        SettingsStore.saveCpuUsage("40");
        final MainActivity activity = DeviceReadings.launch().get();
        // the views poll their readings on timers of their own
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();

        final GraphView graph = activity.findViewById(R.id.graphView);
        // There must be at least two samples, and the first must equal the saved 40.
        assertTrue(graph.values.size() >= 2);
        assertEquals(40, (int) graph.values.get(0));
        final Bitmap graphPixels = drawn(graph);
        // the newest reading is shaded at the right edge up to 40 dp of the 90 dp scale
        assertTrue(yellowish(graphPixels.getPixel(graph.getWidth() - 2, dp(80))));
        // Near the top, above the 40 dp of shading, the graph's background color shows.
        assertEquals(Color.parseColor("#004D40"), graphPixels.getPixel(graph.getWidth() - 2, dp(20)));

        final BatteryView battery = activity.findViewById(R.id.BatteryView);
        assertEquals(76, (int) battery.batteryLevel);
        final Bitmap batteryPixels = drawn(battery);
        // 0.31 dp a percent: 76 % fills to 23.6 dp
        assertTrue(yellowish(batteryPixels.getPixel(dp(20), battery.getHeight() / 2)));
        // At 27 dp, past the 23.6 dp fill, the case color shows.
        assertEquals(Color.parseColor("#2E7D32"), batteryPixels.getPixel(dp(27), battery.getHeight() / 2));

        final ViewGroup ramCard = (ViewGroup) activity.findViewById(R.id.ramUsed).getParent();
        final RamView ram = (RamView) ramCard.getChildAt(ramCard.getChildCount() - 1);
        assertEquals(38, ram.ramValue);
        final Bitmap ramPixels = drawn(ram);
        // the bar ends 38 dp before the right edge
        assertTrue(yellowish(ramPixels.getPixel(ram.getWidth() - dp(40), ram.getHeight() / 2)));
        // A point 36 dp from the edge lies inside the 38 dp left clear, so nothing is drawn there.
        assertEquals(Color.TRANSPARENT, ramPixels.getPixel(ram.getWidth() - dp(36), ram.getHeight() / 2));

        final StorageView storage = activity.findViewById(R.id.intStorageView);
        final Bitmap storagePixels = drawn(storage);
        // 48 of 64 GB used sweeps 270 degrees clockwise from twelve o'clock: the upper left stays clear
        final int size = storage.getWidth();
        // the ring shows whole, round its hole
        assertEquals(Color.TRANSPARENT, storagePixels.getPixel(size / 2, size / 2 + size / 10));
        // The 3 o'clock and 6 o'clock points lie within the 270 degree sweep.
        assertTrue(yellowish(storagePixels.getPixel(size * 5 / 6, size / 2)));
        assertTrue(yellowish(storagePixels.getPixel(size / 2, size * 5 / 6)));
        // The upper-left quarter, between 9 and 12 o'clock, lies outside the sweep.
        assertEquals(Color.TRANSPARENT, storagePixels.getPixel(size / 4, size / 4));
        // Just below 9 o'clock, where the sweep ends, the ring is drawn, so that pixel differs
        // from the clear quarter.
        assertNotEquals(storagePixels.getPixel(size / 4, size / 4), storagePixels.getPixel(size / 6, size / 2 + dp(4)));
    }
}
