/*
 * Shows a draggable overlay strip at the top of the screen. The strip holds a horizontal row of
 * metric items, each made of an optional icon, a value text and, for network rates, a stacked unit
 * label. onCreate builds the overlay window, restores its saved horizontal position and starts a
 * loop that calls updateStats every second and then reschedules itself. Values arrive through
 * postMetric, which creates, updates or removes the item for each metric id. Items are chained
 * left to right with END_OF rules, and onDestroy stops the loop before removing the window.
 */
package com.project.romk_.design;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FloatingWindowService extends StatsOverlayService {
    private AppSettings appSettings;
    WindowManager.LayoutParams layoutParams;
    RelativeLayout rootLayout;
    TextView valueText;
    WindowManager windowManager;
    LayoutInflater inflater;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    int statusBarHeight;
    /**
     * Icon edge length in pixels, computed once from the system density; 15 dp is 30 px at density
     * 2.
     */
    final int iconSize = dpToPx(15);
    public static int previousFont = 0;
    private Handler handler;
    /**
     * Each run refreshes the stats and then schedules itself again through onUpdate. The loop
     * continues until onLayoutChanged removes the pending callback.
     */
    Runnable updateTask = new Runnable() {
        @Override
        public final void run() {
            FloatingWindowService.this.updateStats();
            FloatingWindowService.this.onUpdate();
        }
    };

    /**
     * Multiplies by the system density and rounds; for example, 5 dp at density 2.75 is 13.75,
     * which rounds to 14 px.
     */
    private static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Only the two network metrics are lower-cased; every other value is returned unchanged.
     */
    private static String normalizeLabel(String s, String metric) {
        if (metric.equals("network_download") || metric.equals("network_upload"))
            return s.toLowerCase();
        else
            return s;
    }

    /**
     * Removes a row from the strip. Each row sits END_OF its predecessor, so the row after the
     * removed one gets new params that point at the row before it, or no rule if the removed row
     * was first. Removing B from A, B, C, for example, leaves C END_OF A. The method always
     * returns true.
     */
    private boolean removeItem(RelativeLayout item) {
        int totalItems = rootLayout.getChildCount();
        if (totalItems > 1) {
            RelativeLayout prevItem = null;
            RelativeLayout nextItem;
            for (int i = 0; i < totalItems; i++) {
                nextItem = (RelativeLayout) rootLayout.getChildAt(i);
                if (nextItem.equals(item)) {
                    // i now indexes the row after the removed one. If the removed row was last,
                    // there is nothing to re-anchor.
                    i++;
                    if (i < totalItems) {
                        nextItem = (RelativeLayout) rootLayout.getChildAt(i);
                        if (prevItem != null && prevItem.getChildCount() == 3) {
                            dpToPx(70);
                        }
                        // Fresh params, of the next row's own size, replace the old ones so that an
                        // END_OF rule pointing at the removed view does not survive.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(nextItem.getWidth(), nextItem.getHeight());
                        if (prevItem != null) {
                            layoutParams.addRule(RelativeLayout.END_OF, prevItem.getId());
                        }

                        // Uses the same 5 dp top and end margins that postMetric gives new rows.
                        layoutParams.setMargins(0, dpToPx(5), dpToPx(5), 0);
                        rootLayout.getChildAt(i).setLayoutParams(layoutParams);
                    }
                    break;
                }
                prevItem = nextItem;
            }
        }

        rootLayout.removeView(item);

        return true;
    }

    /**
     * Returns the first direct TextView child. In a row built by postMetric this is the value
     * text, because the icon is an ImageView and the unit label sits inside a nested
     * RelativeLayout. Returns null if there is no TextView child.
     */
    private static TextView findTextView(RelativeLayout layout) {
        int children = layout.getChildCount();
        if (children > 0) {
            for (int i = 0; i < children; i++) {
                if (layout.getChildAt(i) instanceof TextView) {
                    return (TextView) layout.getChildAt(i);
                }
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        // Inflated without a parent; addView below attaches it to the window manager.
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.floating_window, null);

        statusBarHeight = MainActivity.getStatusBarHeight(getBaseContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The window type depends on the API level: TYPE_TOAST on 23 only,
        // TYPE_APPLICATION_OVERLAY from 26, and TYPE_SYSTEM_ERROR on every other level, including
        // 24 and 25. In all three cases the height is the status bar height plus 10 dp, and the
        // window cannot take focus, so key input still reaches the app below.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    statusBarHeight + dpToPx(10),
                    WindowManager.LayoutParams.TYPE_TOAST,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    statusBarHeight + dpToPx(10),
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    statusBarHeight + dpToPx(10),
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        }
        // Restores the last saved horizontal offset, which is 0 on the first run; y stays 0, so
        // dragging only moves the window sideways.
        int last_x_position = prefs.getInt("xPosFW", 0);
        layoutParams.gravity = Gravity.TOP;
        layoutParams.x = last_x_position;
        layoutParams.y = 0;
        windowManager.addView(rootLayout, layoutParams);

        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            // This is the same params object the service holds, so x changes made here are the
            // ones passed to updateViewLayout.
            private WindowManager.LayoutParams params = layoutParams;
            private double startX;
            private double startRawX;

            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // At touch-down, records the window x and the finger's raw screen x; later
                    // moves are measured from these two values.
                    case MotionEvent.ACTION_DOWN:
                        this.startX = params.x;
                        this.startRawX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw coordinates are used because the view itself moves. For example,
                        // touching down at raw 300 with x at 100 and then moving to raw 350 gives
                        // x 150.
                        double offsetX = (event.getRawX() - startRawX);
                        double newX = (startX + offsetX);
                        params.x = (int) newX;
                        windowManager.updateViewLayout(rootLayout, params);
                        // falls through: the new position is saved on every move as well
                    case MotionEvent.ACTION_UP:
                        windowManager.updateViewLayout(rootLayout, params);
                        prefsEditor = prefs.edit();
                        prefsEditor.putInt("xPosFW", params.x);
                        prefsEditor.apply(); //Save preferences
                        break;
                    default:
                        break;
                }

                return false;
            }
        });

        // Settings are loaded before the first onUpdate so that postMetric can read the font
        // choice when it builds rows.
        appSettings = new AppSettings(getApplicationContext());
        appSettings.loadSettings();
        handler = new Handler();
        onUpdate();
    }

    @Override
    public void onDestroy() {
        AppSettings settings = new AppSettings(this);

        super.onDestroy();
        // Stops the update loop first, so no pending run touches the window after it is removed.
        onLayoutChanged();
        windowManager.removeView(rootLayout);
        stopSelf();

        if (!settings.isAllDisabled()) {
            settings.getRepresentationMode();
        }
    }

    @Override
    public final void onLayoutChanged() {
        // Cancels the pending update run, which ends the one-second loop.
        handler.removeCallbacks(updateTask);
    }

    @Override
    public final void onUpdate() {
        // The handler was created in onCreate, so the next update runs on the main thread one
        // second from now.
        handler.postDelayed(updateTask, 1000L);
    }

    /**
     * Each row is keyed by the resource id named fw_ plus the metric id. A metric that is
     * unavailable, or has no such id, only loses its existing row. For other metrics, a network
     * value has its unit text stripped, and the unit is split at its slash for the stacked label.
     * The row is then either created with a width chosen for that metric or has its texts updated
     * in place.
     */
    @Override
    public final void postMetric(String metricId, boolean available, String value, String formatted, String extra, String icon) {
        String unitArray[] = new String[0];

        // getIdentifier returns 0 when no id has this name, so layoutId <= 0 means this layout has
        // no slot for the metric.
        int layoutId = getResources().getIdentifier("fw_" + metricId, "id", getPackageName());
        if (!available || layoutId <= 0) {
            if (layoutId > 0) {
                RelativeLayout itemLayout = rootLayout.findViewById(layoutId);
                if (itemLayout != null) {
                    removeItem(itemLayout);
                }
            }
        } else {
            if (metricId.equals("network_download") || metricId.equals("network_upload")) {
                AppSettings settings = new AppSettings(getApplicationContext());
                int[] unitsId = {R.string.network_kbits, R.string.network_kbytes, R.string.network_mbits, R.string.network_mbytes};
                for (int unitId : unitsId) {
                    String unit = getResources().getString(unitId);
                    if (value.contains(unit)) {
                        value = value.replace(unit, "");
                        // Splitting the matched unit at the slash gives the two lines of the
                        // stacked label. A unit without a slash yields one part, and no label is
                        // made.
                        unitArray = unit.split("/");

                        break;
                    }
                }

                // These further passes remove any unit strings still present after the first
                // match.
                if (value.contains(getResources().getString(R.string.network_kbits)) || value.contains(getResources().getString(R.string.network_kbytes)))
                    value = value.replace(getResources().getString(R.string.network_kbits), "").replace(getResources().getString(R.string.network_kbytes), "");

                if (value.contains(getResources().getString(R.string.network_mbits)) || value.contains(getResources().getString(R.string.network_mbytes)))
                    value = value.replace(getResources().getString(R.string.network_mbits), "").replace(getResources().getString(R.string.network_mbytes), "");
            }

            RelativeLayout itemLayout = rootLayout.findViewById(layoutId);
            int w = 70;
            if (itemLayout == null) {
                itemLayout = new RelativeLayout(this);
                itemLayout.setId(layoutId);

                // Network rows get a fixed width of 70 dp; all other rows wrap their content.
                if (metricId.equals("network_download") || metricId.equals("network_upload")) {
                    w = dpToPx(70);
                } else {
                    w = RelativeLayout.LayoutParams.WRAP_CONTENT;
                }

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // A new row goes after the current last child, so rows appear in the order in
                // which their metrics first arrive.
                int totalItems = rootLayout.getChildCount();
                RelativeLayout prevItem = null;
                if (totalItems > 0) {
                    prevItem = (RelativeLayout) rootLayout.getChildAt(totalItems - 1);
                }
                if (prevItem != null) {
                    layoutParams.addRule(RelativeLayout.END_OF, prevItem.getId());
                }

                layoutParams.setMargins(0, dpToPx(5), dpToPx(5), 0);
                itemLayout.setLayoutParams(layoutParams);
                itemLayout.setBackgroundColor(Color.TRANSPARENT);

                // The icon is optional. A name with no matching drawable gives id 0, and the row
                // then starts with the value text.
                int iconId = getResources().getIdentifier(icon, "drawable", getPackageName());
                ImageView iconView = null;
                if (iconId != 0) {
                    iconView = new ImageView(this);
                    iconView.setId(View.generateViewId());
                    RelativeLayout.LayoutParams iconViewLayoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                    iconViewLayoutParams.setMargins(0, 0, 0, 0);
                    iconView.setLayoutParams(iconViewLayoutParams);
                    iconView.setBackgroundResource(iconId);
                }
                if (iconView != null) {
                    itemLayout.addView(iconView);
                }

                valueText = new TextView(this);
                Typeface font_stroke = Typeface.DEFAULT;
                // Font setting 1 selects the system default, anything else the bundled font
                Typeface font_normal = 1 == appSettings.getFont() ? font_stroke : Typeface.createFromAsset(getAssets(), "font/dice.ttf");
                valueText.setTypeface(font_normal);
                boolean shouldRightAlingmentBeAssigned = false;

                // Storage and day-of-month values wrap their content and get 5 dp of end padding.
                // The two network metrics also wrap, and every other metric gets a fixed width
                // from the table below, 40 dp by default.
                if (metricId.equals("internal_storage") || metricId.equals("external_storage") || metricId.equals("calendar_month_day")) {
                    shouldRightAlingmentBeAssigned = true;
                }

                if (!shouldRightAlingmentBeAssigned && !metricId.equals("network_download") && !metricId.equals("network_upload")) {
                    if ("ram_avail_percent".equals(metricId)) {
                        w = dpToPx(30);
                    } else if ("ram_usage_percent".equals(metricId)) {
                        w = dpToPx(30);
                    } else if ("ram_avail_value".equals(metricId)) {
                        w = dpToPx(52);
                    } else if ("ram_usage_value".equals(metricId)) {
                        w = dpToPx(52);
                    } else if ("cpu_usage".equals(metricId)) {
                        w = dpToPx(30);
                    } else if ("cpu_temperature".equals(metricId)) {
                        w = dpToPx(35);
                    } else if ("battery_temperature".equals(metricId)) {
                        w = dpToPx(35);
                    } else if ("network_download".equals(metricId)) {
                        w = dpToPx(30);
                    } else if ("network_upload".equals(metricId)) {
                        w = dpToPx(30);
                    } else {
                        w = dpToPx(40);
                    }
                } else {
                    w = RelativeLayout.LayoutParams.WRAP_CONTENT;
                }

                RelativeLayout.LayoutParams valueTextLayoutParams = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
                valueText.setId(View.generateViewId());
                valueText.setPadding(dpToPx(2), 0, shouldRightAlingmentBeAssigned ? dpToPx(5) : 0, 0);
                valueText.setTextSize(14f);
                valueText.setShadowLayer(1.6f, 1.5f, 1.3f, Color.BLACK);
                valueText.setTextColor(Color.WHITE);

                valueText.setIncludeFontPadding(false);
                // Applied here and again on updates, so network values are lower-cased on both
                // paths.
                value = normalizeLabel(value, metricId);
                valueText.setText(value);
                if (iconView != null) {
                    valueTextLayoutParams.addRule(RelativeLayout.END_OF, iconView.getId());
                }
                valueText.setLayoutParams(valueTextLayoutParams);
                itemLayout.addView(valueText);

                // The stacked unit label is built only when the unit split into at least two
                // parts. It sits END_OF the value text in its own container, 20 dp wide.
                if (unitArray.length > 1) {
                    RelativeLayout unitLayout = new RelativeLayout(this);
                    unitLayout.setId(View.generateViewId());

                    TextView unitText = new TextView(this);
                    unitText.setId(View.generateViewId());
                    unitText.setText(unitArray[0] + "\n" + unitArray[1]);
                    unitText.setTextSize(8f);
                    unitText.setShadowLayer(1.6f, 1.5f, 1.3f, Color.BLACK);
                    unitText.setTextColor(Color.WHITE);
                    unitText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    unitText.setLineSpacing(dpToPx(7), 0);
                    unitText.setIncludeFontPadding(false);

                    RelativeLayout.LayoutParams unitTextLayoutParams = new RelativeLayout.LayoutParams(dpToPx(20), RelativeLayout.LayoutParams.WRAP_CONTENT);
                    unitTextLayoutParams.setMargins(0, 0, 0, 0);
                    if (valueText != null) {
                        unitTextLayoutParams.addRule(RelativeLayout.END_OF, valueText.getId());
                    }
                    unitLayout.setLayoutParams(unitTextLayoutParams);

                    unitLayout.addView(unitText);
                    itemLayout.addView(unitLayout);
                }

                rootLayout.addView(itemLayout);
            } else {
                // For an existing row only the texts change; its size, position and icon stay as
                // first built.
                TextView textView = FloatingWindowService.findTextView(itemLayout);
                if (textView != null) {
                    textView.setText(normalizeLabel(value, metricId));
                }

                // The unit label is updated only when the row has three children (icon, value and
                // unit container), in which case child 2 is taken to be the unit container.
                if (unitArray.length > 1 && itemLayout.getChildCount() == 3) {
                    RelativeLayout temp = (RelativeLayout) itemLayout.getChildAt(2);
                    TextView tempView = (TextView) temp.getChildAt(0);
                    tempView.setText(unitArray[0] + "\n" + unitArray[1]);

                }
            }
        }
    }

    /**
     * Summary updates are ignored by this overlay.
     */
    @Override
    public final void postSummary(boolean hide, String summary) {
    }

    @Override
    public final boolean isMetricEnabled(String metricId) {
        return true;
    }

    /**
     * Returns null, so clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
