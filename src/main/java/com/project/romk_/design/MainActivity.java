/*
 * Runs the main dashboard screen. A timer refreshes live CPU, battery, RAM and storage figures
 * once a second, posting each refresh to the UI thread. A menu can be dragged up from the bottom;
 * its switches write which statistics are enabled into AppSettings, and each change runs
 * updateServices. That method starts or stops the notification service or the floating-window
 * service to match the chosen display mode. The current page is kept in default shared preferences
 * under "state". onCreate, onBackPressed and onDestroy read and rewrite that key to choose which
 * headline and settings fragments to show.
 */
package com.project.romk_.design;

import android.app.ActivityManager;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    RelativeLayout fragmentMainSettings;
    RelativeLayout cpuLayout;
    RelativeLayout layoutMenu;
    private Context appContext;
    RelativeLayout mainLayout;
    RelativeLayout mainScreen;
    FragmentTransaction transaction;
    Point screenSize;
    AppSettings settings;
    private Timer refreshTimer;
    /**
     * blurPending is set to true on every ACTION_DOWN that starts while the menu is closed.
     */
    static boolean blurPending, menuSkipFlag;
    /**
     * Display height in pixels, taken in onCreate. A tap that ends below half of this value opens
     * the menu.
     */
    public static float screenHeight;
    /**
     * Translation of the closed menu, set in onCreate. The info dialog also uses it to work out
     * its height.
     */
    public static float menuTopOffset;
    /**
     * These dp sizes are converted when the activity object is built. dpToPixels reads the system
     * display metrics, so it needs no attached context.
     */
    public final float menuMarginTop = dpToPixels(40);
    final int menuMarginBottom = dpToPixels(25);
    final int menuHeight = dpToPixels(70);
    /**
     * Set once adjustLayoutSizes has resized the scroll view and the switch area, so the resize
     * happens at most once per activity instance.
     */
    public boolean layoutAdjusted;
    /**
     * When set, the next onResume leaves the refresh timer alone and clears the flag, so the flag
     * is used up once.
     */
    public static boolean skipNextRefresh;
    /**
     * Raw screen Y where the drag began and ended, and the menu translation computed for the
     * latest move event.
     */
    float touchDownY, menuTranslation, touchUpY;
    /**
     * menuOpen is the state the menu was last animated to. movingUp and movingDown record the
     * direction of the last move that changed the translation. Nothing clears them at ACTION_DOWN,
     * so they carry over into the next gesture until a move changes them.
     */
    boolean menuOpen, movingUp, movingDown;
    RelativeLayout layoutForMenuButton, layoutForContent;
    /**
     * Translation from the previous move event, compared with the new one to find the drag
     * direction. It is reset to 0 when the menu opens.
     */
    float lastTranslation;
    Button menuButton, menuButton2, menuButtonDown, menuButtonDown2;
    private MenuAnimator menuAnimator;
    final int switcherMargin = dpToPixels(29);
    RelativeLayout layoutForSwitchers;
    FrameLayout blurFragment;
    ImageView cpuAboutImage;
    /**
     * Default shared preferences that hold the "state" and "animate" keys. Each write makes a new
     * editor.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private ChipSpecs processorInfo;

    /**
     * Multiplies by the system display density and rounds to the nearest pixel. For example, at
     * density 2.75, 40 dp is 110 px and 25 dp is 68.75, which rounds to 69.
     */
    public static int dpToPixels(final float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * getMetrics gives the app-usable size, and getRealMetrics gives the full panel height. The
     * status bar is subtracted only when the gap between the two is zero or exactly the navigation
     * bar height. For example, real 2340, usable 2214 and navigation bar 126 give a gap of 126, so
     * with a 63 px status bar the height returned is 2151. With any other gap, the usable height
     * is returned unchanged. The width is never adjusted.
     */
    public static Point getUsableScreenSize(final Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int usableWidth = metrics.widthPixels;
        int usableHeight = metrics.heightPixels;
        display.getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;

        int statusBarHeight = getStatusBarHeight(context);
        Resources res = context.getResources();
        int navBarHeight = 0;
        // Looks up the framework's navigation_bar_height dimension. If the platform has none, the
        // height stays 0.
        int navBarResId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (navBarResId > 0) {
            navBarHeight = res.getDimensionPixelSize(navBarResId);
        }

        if (realHeight - usableHeight == 0 || realHeight - usableHeight == navBarHeight) {
            usableHeight -= statusBarHeight;
        }

        return new Point(usableWidth, usableHeight);
    }

    /**
     * Drag handler shared by menuButton and menuButtonDown. It reads and writes the activity's
     * touch fields, so there is a single drag state whichever button is touched.
     */
    public View.OnTouchListener menuTouchListener = new View.OnTouchListener() {
        // Tap tolerance in raw pixels, not dp: an up event within 10 px of the down point counts
        // as a tap.
        final static float SLOP = 10;

        // Menu translation at ACTION_DOWN. Every move event is measured from this value.
        float translationStart;

        // DOWN records the start and, if the menu is closed, shows a blurred backdrop. MOVE makes
        // the menu follow the finger. UP decides whether the menu opens or closes. CANCEL settles
        // the menu by the last direction.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are used because the touched button moves with the menu.
                    // Coordinates relative to the view would shift during the drag.
                    touchDownY = event.getRawY();
                    translationStart = layoutMenu.getTranslationY();
                    // The backdrop is built only when an open gesture begins from a closed menu.
                    // Touches on an open menu keep the existing backdrop.
                    if (!menuOpen) {
                        blurPending = true;
                        if (isMainLayoutPresent()) {
                            if (blurPending) {
                                // blurred snapshot of the main layout is shown behind the menu
                                final Context baseContext = getBaseContext();
                                final Point size = getUsableScreenSize(baseContext);
                                // Renders the whole main layout into an ARGB bitmap the size of
                                // the usable screen. The result is a snapshot of what is behind
                                // the menu.
                                Bitmap bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                mainLayout.draw(canvas);

                                // Shrinks the snapshot before blurring, so a small blur radius
                                // covers a wide area once the image is stretched back as a
                                // background. For example, 1080x2151 becomes round(37.8) x
                                // round(75.285), that is 38x75. The false flag turns off filtering
                                // while scaling.
                                float scaleFactor = 0.035f;
                                int width = Math.round(bitmap.getWidth() * scaleFactor);
                                int height = Math.round(bitmap.getHeight() * scaleFactor);
                                Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                                // A second bitmap of the same size receives the blur output, so
                                // input and output allocations are separate.
                                Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

                                RenderScript rs = RenderScript.create(baseContext);
                                ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                                Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
                                Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
                                // The radius is in pixels of the shrunken image.
                                // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
                                theIntrinsic.setRadius(7);
                                theIntrinsic.setInput(tmpIn);
                                theIntrinsic.forEach(tmpOut);
                                tmpOut.copyTo(outputBitmap);
                                // Each touch makes its own context; destroying it frees the
                                // script and allocations made in it.
                                rs.destroy();
                                BitmapDrawable blurredBackground = new BitmapDrawable(getResources(), outputBitmap);

                                // Fades the blur layer in over 200 ms. fillAfter keeps the end
                                // state of the animation after it finishes.
                                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.alpha_animation);
                                animation.setFillAfter(true);
                                animation.setDuration(200);
                                blurFragment.startAnimation(animation);
                                blurFragment.setBackground(blurredBackground);
                            } else removeBitmapInView(blurFragment);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The new translation is the start translation plus how far the finger has
                    // moved, cut to an int. For example, a start of 1800 with the finger going
                    // from 2000 to 1700 gives 1500, so the menu rises 300 px.
                    menuTranslation = (int) (translationStart + (event.getRawY() - touchDownY));
                    // An equal value leaves both direction flags as they were. After an open,
                    // lastTranslation is 0, so the first move of the next drag always reads as
                    // moving down.
                    if (lastTranslation > menuTranslation) {
                        movingUp = true;
                        movingDown = false;
                    } else if (lastTranslation < menuTranslation) {
                        movingUp = false;
                        movingDown = true;
                    }
                    lastTranslation = menuTranslation;
                    layoutMenu.setTranslationY(menuTranslation);
                    break;
                case MotionEvent.ACTION_UP:
                    touchUpY = event.getRawY();
                    // A tap is an up point strictly within SLOP of the down point. A tap in the
                    // lower half of the screen opens the menu. A tap at or above the midpoint
                    // skips the open branch and falls through to the close steps below.
                    if ((touchDownY<touchUpY+SLOP)&&(touchDownY>touchUpY-SLOP)){
                        if (touchUpY>screenHeight/2){
                        menuOpen = true;
                        menuAnimator.animateMenu(1);
                        lastTranslation = 0;
                        break;
                        }
                    }
                    else if (movingUp){
                        menuOpen = true;
                        menuAnimator.animateMenu(1);
                        lastTranslation = 0;
                        break;
                    } else if (!movingDown) break;
                    // Closing also fades out and clears the blurred backdrop.
                    menuOpen = false;
                    menuAnimator.animateMenu(0);
                    removeBitmapInView(blurFragment);
                    break;
                // A cancelled gesture settles the menu by the last direction but leaves the
                // backdrop in place.
                case MotionEvent.ACTION_CANCEL:
                    if (movingUp) {
                        menuOpen = true;
                        menuAnimator.animateMenu(1);
                    } else if (movingDown) {
                        menuOpen = false;
                        menuAnimator.animateMenu(0);
                    }
                    break;
            }
            // Returning true consumes ACTION_DOWN, which is what lets the MOVE, UP and CANCEL
            // events of the same gesture reach this listener.
            return true;
        }
    };

    private void setTextForView(final int viewId, final String text) {
        setTextWithSuffix(viewId, text, "");
    }

    /**
     * Appends the suffix to non-null text. For example, "42" with "%" gives "42%". Null text shows
     * the NA string without the suffix. A view id missing from the current layout is ignored, so
     * pages without the dashboard views do not fail.
     */
    private void setTextWithSuffix(final int viewId, final String text, final String suffix) {
        final TextView view = findViewById(viewId);
        if (view != null)
            view.setText(text != null ? text + suffix : getResources().getString(R.string.NA));
    }

    /**
     * Maps each switch id to its AppSettings setter. An id not listed changes no setting, but
     * updateServices still runs after every call.
     */
    private void applySwitchSetting(final int viewId, final boolean value) {
        switch (viewId) {
            case R.id.switchCpuUsage:
                settings.setCpuUsage(value);
                break;
            case R.id.switchCpuTemp:
                settings.setCpuTemperature(value);
                break;
            case R.id.switchRAMInPercent:
                settings.setRamAvailPercent(value);
                break;
            case R.id.switchRAMInMb:
                settings.setRamAvailValue(value);
                break;
            case R.id.switchRAMUsageInPercent:
                settings.setRamUsagePercent(value);
                break;
            case R.id.switchRAMUsageInMb:
                settings.setRamUsageValue(value);
                break;
            case R.id.switchBatteryCharge:
                settings.setBatteryCharge(value);
                break;
            case R.id.switchBatteryTemp:
                settings.setBatteryTemperature(value);
                break;
            case R.id.switchBatteryVoltage:
                settings.setBatteryVoltage(value);
                break;
            case R.id.switchInternalStorage:
                settings.setInternalStorage(value);
                break;
            case R.id.switchExternalStorage:
                settings.setExternalStorage(value);
                break;
            case R.id.switchMonthDayCalendar:
                settings.setCalendarMonthDay(value);
                break;
            case R.id.switchDownloadSpeed:
                settings.setNetworkReceived(value);
                break;
            case R.id.switchUploadSpeed:
                settings.setNetworkTransmitted(value);
                break;
        }
        updateServices();
    }

    /**
     * Resolves a view id from its resource name in this package. getIdentifier returns 0 when the
     * name does not exist.
     */
    private int resourceIdOf(final String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }


    /**
     * Reads the framework status_bar_height dimension in pixels, or 0 when the platform defines
     * none.
     */
    public  static int getStatusBarHeight(final Context context) {
        final Resources res = context.getResources();
        final int id = res.getIdentifier("status_bar_height", "dimen", "android");

        if (id > 0)
            return res.getDimensionPixelSize(id);
        else
            return 0;
    }

    /**
     * State codes: 1 means settings, 2 means appearance, 11 and 12 mean the recreated variants,
     * and any other number means appName. apply writes the preference asynchronously, but later
     * reads through the same SharedPreferences see the new value at once.
     */
    private void saveAppState(final int state) {
        if (state == 1) {
            prefsEditor = prefs.edit();
            prefsEditor.putString("state", "settings");
        } else if (state == 2) {
            prefsEditor = prefs.edit();
            prefsEditor.putString("state", "appearance");
        } else if (state == 11) {
            prefsEditor = prefs.edit();
            prefsEditor.putString("state", "recreated_settings");
        } else if (state == 12) {
            prefsEditor = prefs.edit();
            prefsEditor.putString("state", "recreated_appearance");
        } else {
            prefsEditor = prefs.edit();
            prefsEditor.putString("state", "appName");
        }
        prefsEditor.apply();
    }

    /**
     * Lower-cases the key with the default locale and turns spaces into underscores. For example,
     * "CPU Info" becomes "cpu_info".
     */
    private static String normalizeKey(final String key) {
        return key.toLowerCase().replace(' ', '_');
    }

    /**
     * Scans every running service for one whose class name equals UpdaterService. onCreate uses
     * this to avoid starting the service a second time.
     */
    private boolean isUpdaterServiceRunning() {
        final ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (UpdaterService.class.getName().equals(service.service.getClassName()))
                return true;
        return false;
    }

    /**
     * In notification mode the floating window is always stopped. The status bar service is
     * stopped when every statistic is disabled and started when at least one is enabled, and only
     * if its running state differs. In any other mode the status bar service is stopped, and the
     * floating window follows the same enabled/disabled rule.
     */
    void updateServices() {
        if (settings.getRepresentationMode() == R.string.use_notifications) {
            toggleFloatingWindow(false);

            final boolean running = isStatusBarServiceRunning();
            if (settings.isAllDisabled()) {
                if (running)
                    stopStatusBarService();
            } else {
                if (!running)
                    startService(new Intent(this, StatusBarService.class));
            }
        } else {
            if (isStatusBarServiceRunning())
                stopStatusBarService();

            final boolean running = isFloatingWindowServiceRunning();
            if (settings.isAllDisabled()) {
                if (running)
                    toggleFloatingWindow(false);
            } else {
                if (!running)
                    toggleFloatingWindow(true);
            }
        }
    }

    /**
     * On Android M and later, if the app has no overlay permission, this opens the system
     * permission screen with request code 1 and returns without starting the service. onResume
     * calls updateServices again, so the start is retried after the user comes back. Disabling
     * always sends a stop request, even if the service is not running.
     */
    public final void toggleFloatingWindow(final boolean enable) {
        if (enable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (!Settings.canDrawOverlays(this)) {
                    final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1);
                    return;
                }

            startService(new Intent(this, FloatingWindowService.class));
        } else
            stopService(new Intent(this, FloatingWindowService.class));
    }

    /**
     * Same running-service scan as isUpdaterServiceRunning, matching StatusBarService.
     */
    private boolean isStatusBarServiceRunning() {
        final ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (StatusBarService.class.getName().equals(service.service.getClassName()))
                return true;
        return false;
    }

    /**
     * Same running-service scan, matching FloatingWindowService.
     */
    private boolean isFloatingWindowServiceRunning() {
        final ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (FloatingWindowService.class.getName().equals(service.service.getClassName()))
                return true;
        return false;
    }

    public final void stopStatusBarService() {
        stopService(new Intent(this, StatusBarService.class));
    }

    /**
     * The dashboard views exist only while mainLayout is in the view tree. Callers check this
     * before drawing or filling those views.
     */
    public final boolean isMainLayoutPresent() {
        return findViewById(R.id.mainLayout) != null;
    }

    /**
     * Expects a Switch and stores its checked state through applySwitchSetting, which also updates
     * the services.
     */
    public void handleMenuSwitch(final View view) {
        applySwitchSetting(view.getId(), ((Switch) view).isChecked());
    }

    private void adjustLayoutSizes() {
        final Rect visibleItemRect = new Rect();
        final Rect visibleContentRect = new Rect();
        RelativeLayout layoutForMenuButton = findViewById(R.id.layoutForMenuButton);
        layoutForMenuButton.getGlobalVisibleRect(visibleItemRect);
        RelativeLayout contentLayout = findViewById(R.id.layoutForContent);
        contentLayout.getGlobalVisibleRect(visibleContentRect);

        // Both rectangles stay empty until layout has run. Before that the sizes are left alone
        // and layoutAdjusted stays unset. onCreate reaches this through the explicit focus call,
        // usually before layout. Once adjusted, this activity's sizes stay as they are.
        if (!layoutAdjusted && visibleItemRect.bottom > 0 && visibleContentRect.top > 0) {
            final ScrollView scrollView = findViewById(R.id.fragmentScrollView);
            final WindowManager wm = getWindowManager();

            final Point displaySize = new Point();
            final int actionBarHeight, topBarHeight;

            // Uses the framework action bar height. When getActionBar returns null, the height
            // counts as 0.
            if (getActionBar() != null)
                actionBarHeight = getActionBar().getHeight();
            else actionBarHeight = 0;

            // The top of the content view is the space taken above it inside the window.
            topBarHeight = ((ViewGroup) findViewById(android.R.id.content)).getTop();

            final int displayHeight;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                wm.getDefaultDisplay().getSize(displaySize);
                displayHeight = displaySize.y;
            } else
                displayHeight = wm.getDefaultDisplay().getHeight();

            // Scroll height = display height minus bars, minus two menu-button heights, minus 55
            // dp, plus 10 dp. For example, at density 3 with a display of 2160, no bars and a 210
            // px button: 2160 - 420 - 165 + 30 = 1605. The new height takes effect when the view
            // is next laid out.
            scrollView.getLayoutParams().height = displayHeight - topBarHeight - actionBarHeight -
                    (layoutForMenuButton.getHeight() * 2) - dpToPixels(55) + dpToPixels(10);

            RelativeLayout layoutForSwitchers = findViewById(R.id.layoutForSwitchers);
            // 20 dp more than the laid-out height, once.
            layoutForSwitchers.getLayoutParams().height = layoutForSwitchers.getHeight() + dpToPixels(20);
            layoutAdjusted = true;
        }
    }

    /**
     * An open menu is closed first, and nothing else happens. From "settings" it returns to the
     * main headline and sets the state to appName. From "appearance" it returns to the settings
     * page and sets the state to settings. From any other state the activity finishes.
     */
    @Override
    public void onBackPressed() {
        // The state is read before the menu check, but it is used only after the menu check has
        // passed.
        final String appState = prefs.getString("state", "");
        if (menuOpen) {
            menuAnimator.animateMenu(0);
            removeBitmapInView(blurFragment);
            menuOpen = false;
            return;
        }
        if (appState.equalsIgnoreCase("settings")) {
            // The settings container gets a fresh FragmentSettings under the tag "tempFragment"
            // with the slide_up animation, and the headline container gets MainFragment. These are
            // two separate commits.
            final FragmentSettings fragmentSettings = new FragmentSettings();
            final MainFragment headlineFragment = new MainFragment();
            saveAppState(0);
            transaction = getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.animator.slide_up, 0, R.animator.slide_up, 0);
            transaction.replace(R.id.fragSettCont, fragmentSettings, "tempFragment");
            transaction.commit();
            transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragHeadlineCont, headlineFragment, "FragmentHeadlineMain");
            transaction.commit();
            return;
        }
        if (appState.equalsIgnoreCase("appearance")) {
            FragmentSettings fragmentSettings = new FragmentSettings();
            SettingsFragment headlineFragment = new SettingsFragment();
            saveAppState(1);
            // Slides the settings page back in from the left, and puts the settings headline
            // fragment back.
            transaction = getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.animator.slide_from_left, R.animator.slide_in_right, R.animator.slide_from_left, R.animator.slide_in_right);
            transaction.replace(R.id.fragSettCont, fragmentSettings);
            transaction.commit();
            transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragHeadlineCont, headlineFragment);
            transaction.commit();
        } else {
            finish();
        }
    }

    /**
     * Opens the system power usage summary screen and plays a slide transition between the two
     * activities.
     */
    public void onClickBatteryArrowIcon(View view) {
        final Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Builds a dialog from custom_dialog, fills it with the fields of processorInfo, picks a
     * vendor logo, then shows it. onCreate fills processorInfo from ChipSpecs when the CPU code
     * has a spec entry.
     */
    public void onClickInfoIcon(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog;

        builder.getContext();

        final LayoutInflater layoutInflater = getLayoutInflater();
        final View alertDialogView = layoutInflater.inflate(R.layout.custom_dialog, null);
        builder.setView(alertDialogView);
        alertDialog = builder.create();
        // The screen behind the dialog is not dimmed.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Size and position are set in onShow because the window attributes are applied once the
        // dialog is showing.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                final Window window = ((AlertDialog) dialog).getWindow();
                if (window != null) {
                    final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(alertDialog.getWindow().getAttributes());
                    // The dialog is 347 dp wide and its height is menuTopOffset minus 89 dp. For
                    // example, at density 3 with menuTopOffset 1965, the height is 1965 - 267 =
                    // 1698 px.
                    params.width = dpToPixels(347);
                    params.height = (int) menuTopOffset - dpToPixels(89);
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

                    final RelativeLayout selectedLayout = (RelativeLayout) findViewById(R.id.cpuLayout);
                    final int[] coords = new int[2];
                    // Anchors the dialog's top edge 11 dp below the on-screen top of cpuLayout.
                    // The gravity is set to TOP, so y counts down from the top of the screen.
                    selectedLayout.getLocationOnScreen(coords);
                    params.y = coords[1] + dpToPixels(11);
                    window.setBackgroundDrawableResource(R.drawable.alertdialogbigmain2);
                    window.setAttributes(params);
                }
            }
        });

        ((TextView) alertDialogView.findViewById(R.id.textDesigner)).setText(processorInfo.vendor);
        ((TextView) alertDialogView.findViewById(R.id.textType)).setText(processorInfo.modelName);
        ((TextView) alertDialogView.findViewById(R.id.textYear)).setText(processorInfo.releaseYear);
        ((TextView) alertDialogView.findViewById(R.id.textWidthOfMachineWord)).setText(processorInfo.bitWidth);
        ((TextView) alertDialogView.findViewById(R.id.textSupportedInstructionSets)).setText(processorInfo.instructionSet);
        ((TextView) alertDialogView.findViewById(R.id.textTypeOfProcessorCores)).setText(processorInfo.cpuLayout);
        ((TextView) alertDialogView.findViewById(R.id.textNumberOfProcessorCores)).setText(processorInfo.coreConfig);
        ((TextView) alertDialogView.findViewById(R.id.textMemoryInterface)).setText(processorInfo.memoryType);
        ((TextView) alertDialogView.findViewById(R.id.textDataBusWidth)).setText(processorInfo.memoryBusWidth);
        ((TextView) alertDialogView.findViewById(R.id.textNumberOfDataBusChannels)).setText(processorInfo.memoryChannels);
        ((TextView) alertDialogView.findViewById(R.id.textRecommendedMinClockFrequency)).setText(processorInfo.minFrequency);
        ((TextView) alertDialogView.findViewById(R.id.textRecommendedMaxClockFrequency)).setText(processorInfo.maxFrequency);
        ((TextView) alertDialogView.findViewById(R.id.textTotalL2Cache)).setText(processorInfo.cacheSize);
        ((TextView) alertDialogView.findViewById(R.id.textFeatureSize)).setText(processorInfo.processNode);
        ((TextView) alertDialogView.findViewById(R.id.textSemiconductorTechnology)).setText(processorInfo.technology);
        ((TextView) alertDialogView.findViewById(R.id.textEmbeddedGPU)).setText(processorInfo.gpuModel);
        ((TextView) alertDialogView.findViewById(R.id.textNumberOfGPUCores)).setText(processorInfo.gpuCoreConfig);
        ((TextView) alertDialogView.findViewById(R.id.textSpecialFeatures)).setText(processorInfo.description);
        ((TextView) alertDialogView.findViewById(R.id.textSupportedGLONASSProtocol)).setText(processorInfo.supported);

        final ImageView designerImage = alertDialogView.findViewById(R.id.designerImage);
        final int imageId;
        // The vendor string is matched exactly and with case. Each known vendor has its own
        // drawable, and any other vendor gets the proc_empty image.
        if (processorInfo.vendor.equals("Samsung"))
            imageId = R.drawable.proc_exynos;
        else if (processorInfo.vendor.equals("Qualcomm"))
            imageId = R.drawable.proc_qualcomm;
        else if (processorInfo.vendor.equals("HiSilicon"))
            imageId = R.drawable.proc_hisilicon;
        else if (processorInfo.vendor.equals("Xiaomi"))
            imageId = R.drawable.proc_pinecone;
        else if (processorInfo.vendor.equals("NVIDIA"))
            imageId = R.drawable.proc_tegra;
        else if (processorInfo.vendor.equals("MediaTek"))
            imageId = R.drawable.proc_mediatek;
        else if (processorInfo.vendor.equals("Intel"))
            imageId = R.drawable.proc_intel;
        else
            imageId = R.drawable.proc_empty;

        designerImage.setImageResource(imageId);
        alertDialog.show();
    }

    /**
     * Gathers every statistic into named sections in a fixed insertion order: CPU, RAM, BATTERY,
     * STORAGE, CALENDAR, NETWORK. A section holds a key only when its value could be read.
     * updateSwitchStates uses these keys to decide which switches to enable.
     */
    private LinkedHashMap<String, HashMap<String, String>> collectAllInfo() {
        final LinkedHashMap<String, HashMap<String, String>> result = new LinkedHashMap<>();

        final CpuMonitor.Builder cpuBuilder = new CpuMonitor.Builder();
        cpuBuilder.temperatureUnit = settings.temperatureUnit;
        cpuBuilder.showTemperatureUnit = true;
        cpuBuilder.showUsageInPercent = true;
        final CpuMonitor cpuMonitor = cpuBuilder.build(appContext);

        final LinkedHashMap<String, String> cpuStats = cpuMonitor.getStats();

        // The usage key is kept only when the usage sampler returns a value. The value stored
        // comes from a second, separate call to computeCpuUsage.
        if (cpuMonitor.computeCpuUsage() == null) {
            if (cpuStats.containsKey("usage"))
                cpuStats.remove("usage");
        } else
            cpuStats.put("usage", cpuMonitor.computeCpuUsage());

        result.put("CPU", cpuStats);

        final RamMonitor.RamConfig ramConfig = new RamMonitor.RamConfig();
        // Unit BYTE is used here because only the presence of the RAM values matters to the switch
        // logic.
        ramConfig.format = SizeFormatter.SizeUnit.BYTE;
        final RamMonitor ramMonitor = ramConfig.build(appContext);

        final LinkedHashMap<String, String> ramStats = new LinkedHashMap<>();
        final String avail = ramMonitor.getAvailable();
        if (avail != null)
            ramStats.put("available", avail);
        final String total = ramMonitor.getTotal();
        if (total != null)
            ramStats.put("total", total);

        result.put("RAM", ramStats);

        final LinkedHashMap<String, String> batteryStats;
        final BatteryInfo.Builder batteryBuilder = new BatteryInfo.Builder();
        batteryBuilder.temperatureUnit = settings.temperatureUnit;
        batteryBuilder.showVoltageUnit = true;
        batteryBuilder.showBigVoltageDecimals = true;
        final BatteryInfo battery = batteryBuilder.build(appContext);

        batteryStats = new LinkedHashMap<>();
        // Health is always added, unlike the other battery keys, which are added only when
        // non-null.
        batteryStats.put("health", battery.getHealth());
        final String voltage = battery.getVoltage();
        if (voltage != null)
            batteryStats.put("voltage", voltage);
        final String batTemp = battery.getTemperature();
        if (batTemp != null)
            batteryStats.put("temperature", batTemp);
        final String batCap = battery.getCapacity();
        if (batCap != null)
            batteryStats.put("capacity", batCap);
        // Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky battery
        // intent. Its technology extra is the battery type, and an empty string is treated the
        // same as no type.
        String type = battery.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                .getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        if (type == null || type.isEmpty())
            type = null;
        if (type != null)
            batteryStats.put("type", type);
        final String charge = battery.getLevelString();
        if (charge != null)
            batteryStats.put("charge", charge);

        result.put("BATTERY", batteryStats);

        final LinkedHashMap<String, String> storageStats;
        final StorageInfo.Builder storageBuilder = new StorageInfo.Builder();
        storageBuilder.sizeUnit = SizeFormatter.SizeUnit.AUTO;
        storageBuilder.binaryPrefixes = true;
        storageBuilder.siUnits = true;
        final StorageInfo storageInfo = storageBuilder.create(appContext);

        storageStats = new LinkedHashMap<>();
        // Storage keys are added only when the internal total is known. External keys also need an
        // external volume with a known total.
        if (storageInfo.internalTotal() != null) {
            storageStats.put("internal_avail", storageInfo.internalFree());
            storageStats.put("internal_total", storageInfo.internalTotal());

            if (storageInfo.hasExternal() && storageInfo.externalTotal() != null) {
                storageStats.put("external_avail", storageInfo.externalFree());
                storageStats.put("external_total", storageInfo.externalTotal());
            }
        }
        result.put("STORAGE", storageStats);

        new CalendarInfo.Builder().build(appContext);
        final LinkedHashMap<String, String> calendarStats = new LinkedHashMap<>();
        // Month and day are stored as decimal strings. The month key is the one that enables the
        // calendar switch.
        calendarStats.put("month", String.valueOf(CalendarInfo.getMonth()));
        calendarStats.put("day", String.valueOf(CalendarInfo.getDay()));
        calendarStats.put("year", CalendarInfo.getYear());
        result.put("CALENDAR", calendarStats);

        new TrafficMonitor(appContext);
        LinkedHashMap<String, String> trafficStats = new LinkedHashMap<>();
        // Any exception while reading traffic leaves the NETWORK section empty, so the network
        // switches are not enabled from this data.
        try {
            trafficStats = TrafficMonitor.getTrafficStats();
        } catch (Exception ignore) {

        }
        result.put("NETWORK", trafficStats);
        return result;
    }

    /**
     * Enables each switch whose statistic is available and sets it to the stored setting.
     * Afterwards, any switch among the direct children of layoutForSwitchers that is still not
     * clickable has its setting forced off.
     */
    private void updateSwitchStates() {
        final LinkedHashMap<String, HashMap<String, String>> infoData = collectAllInfo();
        final LinkedHashMap<Integer, Boolean> switchStates = new LinkedHashMap<>();

        // Changing a switch's checked state here fires the listeners from setupSwitchListeners.
        // CompoundButton notifies only on a real change, and the listener writes the same value
        // back and calls updateServices.
        if (infoData.size() > 0) {
            for (Map.Entry<String, HashMap<String, String>> sectionEntry : infoData.entrySet()) {
                final HashMap<String, String> sectionValues = sectionEntry.getValue();

                if (sectionValues.size() > 0) {
                    // Section names are normalized and lose any "_info" suffix. For example, "CPU"
                    // becomes "cpu", which the cases below match.
                    final String section = normalizeKey(sectionEntry.getKey()).replace("_info", "");
                    for (Map.Entry<String, String> entry : sectionValues.entrySet()) {
                        final String key = normalizeKey(entry.getKey());
                        int viewId = -1;
                        boolean flag = false;

                        switch (section) {
                            case "cpu":
                                switch (key) {
                                    // Usage being available also hides cpuUsageInfoImage, which is
                                    // tapped to show the explanation used when usage cannot be
                                    // read.
                                    case "usage":
                                        switchStates.put(R.id.switchCpuUsage, settings.cpuUsage);
                                        final ImageView cpuUsageInfoImage = findViewById(R.id.cpuUsageInfoImage);
                                        cpuUsageInfoImage.setVisibility(View.INVISIBLE);
                                        break;
                                    case "temperature":
                                        viewId = R.id.switchCpuTemp;
                                        flag = settings.cpuTemperature;
                                        break;
                                }
                                break;
                            case "ram":
                                switch (key) {
                                    // The single "available" key enables all four RAM switches,
                                    // both the percentage and the MB variants.
                                    case "available":
                                        switchStates.put(R.id.switchRAMInMb, settings.ramAvailValue);
                                        switchStates.put(R.id.switchRAMUsageInMb, settings.ramUsageValue);
                                        switchStates.put(R.id.switchRAMInPercent, settings.ramAvailPercent);
                                        viewId = R.id.switchRAMUsageInPercent;
                                        flag = settings.ramUsagePercent;
                                        break;
                                }
                                break;
                            case "battery":
                                switch (key) {
                                    case "charge":
                                        viewId = R.id.switchBatteryCharge;
                                        flag = settings.batteryCharge;
                                        break;
                                    case "temperature":
                                        viewId = R.id.switchBatteryTemp;
                                        flag = settings.batteryTemperature;
                                        break;
                                    case "voltage":
                                        viewId = R.id.switchBatteryVoltage;
                                        flag = settings.batteryVoltage;
                                        break;
                                }
                                break;
                            case "storage":
                                switch (key) {
                                    case "internal_avail":
                                        viewId = R.id.switchInternalStorage;
                                        flag = settings.internalStorage;
                                        break;
                                    case "external_avail":
                                        viewId = R.id.switchExternalStorage;
                                        flag = settings.externalStorage;
                                        break;
                                }
                                break;
                            case "calendar":
                                switch (key) {
                                    case "month":
                                        viewId = R.id.switchMonthDayCalendar;
                                        flag = settings.calendarMonthDay;
                                        break;
                                }
                                break;
                            case "network":
                                switch (key) {
                                    // Only these two traffic keys enable switches. Other network
                                    // keys are ignored.
                                    case "received_bytes":
                                        viewId = R.id.switchDownloadSpeed;
                                        flag = settings.networkReceived;
                                        break;
                                    case "transmitted_bytes":
                                        viewId = R.id.switchUploadSpeed;
                                        flag = settings.networkTransmitted;
                                        break;
                                }
                                break;
                        }

                        // viewId -1 means the key matched no switch. Keys for the CPU usage and
                        // the extra RAM switches were already stored directly above.
                        if (viewId != -1)
                            switchStates.put(viewId, flag);
                    }
                }
            }

            if (!switchStates.isEmpty()) {
                for (Map.Entry<Integer, Boolean> pair : switchStates.entrySet()) {
                    final Switch switcher = findViewById(pair.getKey());
                    if (switcher != null) {
                        switcher.setClickable(true);
                        switcher.setAlpha(1f);
                        switcher.setChecked(pair.getValue());
                    }
                }
            }
        }

        // Each applySwitchSetting call here also runs updateServices, so the services react to
        // every forced-off statistic.
        for (int i = 0; i < layoutForSwitchers.getChildCount(); i++) {
            if (layoutForSwitchers.getChildAt(i) instanceof Switch) {
                final Switch switcher = (Switch) layoutForSwitchers.getChildAt(i);
                if (!switcher.isClickable())
                    applySwitchSetting(switcher.getId(), false);
            }
        }
    }

    /**
     * Called by onCreate and once a second by the refresh timer. It leaves the method when the
     * dashboard views are absent, and otherwise rebuilds each monitor and rewrites every value. A
     * value that cannot be read shows as NA.
     */
    private void updateInfoViews() {
        if (!isMainLayoutPresent())
            return;
        CpuMonitor.Builder cpuBuilder = new CpuMonitor.Builder();
        cpuBuilder.temperatureUnit = settings.temperatureUnit;
        cpuBuilder.showTemperatureUnit = true;
        cpuBuilder.showUsageInPercent = true;
        CpuMonitor cpuMonitor = cpuBuilder.build(appContext);
        LinkedHashMap<String, String> cpuStats = cpuMonitor.getStats();
        setTextForView(R.id.cpuUsage, cpuStats.containsKey("usage") ? cpuStats.get("usage") : null);
        setTextForView(R.id.cpuTemp, cpuStats.containsKey("temperature") ? cpuStats.get("temperature") : null);

        BatteryInfo.Builder batteryBuilder = new BatteryInfo.Builder();
        batteryBuilder.temperatureUnit = settings.temperatureUnit;
        batteryBuilder.showVoltageUnit = true;
        batteryBuilder.showBigVoltageDecimals = true;
        BatteryInfo battery = batteryBuilder.build(appContext);
        setTextForView(R.id.batteryCapacity, battery.getCapacity());
        final int healthText;
        // Unknown health strings show the "unknown" text, while the literal "NA" shows the NA
        // string.
        switch (battery.getHealth()) {
            case "good":
                healthText = R.string.health_good;
                break;
            case "overheat":
                healthText = R.string.health_overheat;
                break;
            case "dead":
                healthText = R.string.health_dead;
                break;
            case "overvoltage":
                healthText = R.string.health_overvoltage;
                break;
            case "cold":
                healthText = R.string.health_cold;
                break;
            case "NA":
                healthText = R.string.NA;
                break;
            default:
                healthText = R.string.health_unknown;
                break;
        }
        setTextForView(R.id.batteryHealth, getResources().getString(healthText));
        setTextForView(R.id.batteryVoltage, battery.getVoltage());
        setTextForView(R.id.batteryTemp, battery.getTemperature());
        // The charge level is shown as a whole number followed by "%".
        setTextWithSuffix(R.id.batteryPercent, String.valueOf(BatteryInfo.getBatteryLevel(appContext)), "%");
        final View batteryView = findViewById(R.id.BatteryView);
        final IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // The sticky battery intent shows whether the battery is charging, and that picks the
        // background drawable for the battery view.
        final Intent batteryIntent = battery.context.registerReceiver(null, batteryFilter);
        batteryView.setBackgroundResource(
                batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_CHARGING
                        ? R.drawable.batterybackgroundhorizontalcharge : R.drawable.batterybackgroundhorizontal);

        // Free RAM, used RAM and the free percentage come from a MEGABYTE monitor, while total
        // capacity uses a GIGABYTE one. Both use compact formatting.
        RamMonitor.RamConfig ramMbConfig = new RamMonitor.RamConfig();
        ramMbConfig.format = SizeFormatter.SizeUnit.MEGABYTE;
        ramMbConfig.compact = true;
        RamMonitor ramMb = ramMbConfig.build(appContext);
        RamMonitor.RamConfig ramGbConfig = new RamMonitor.RamConfig();
        ramGbConfig.format = SizeFormatter.SizeUnit.GIGABYTE;
        ramGbConfig.compact = true;
        RamMonitor ramGb = ramGbConfig.build(appContext);
        setTextForView(R.id.ramFree, ramMb.getAvailable());
        setTextForView(R.id.ramCapacity, ramGb.getTotal());
        setTextWithSuffix(R.id.ramCapacityPercent, ramMb.getFreePercent(), "%");
        setTextForView(R.id.ramUsed, ramMb.getUsage());

        StorageInfo.Builder storageBuilder = new StorageInfo.Builder();
        storageBuilder.sizeUnit = SizeFormatter.SizeUnit.AUTO;
        storageBuilder.binaryPrefixes = true;
        storageBuilder.siUnits = true;
        storageBuilder.decimalPlaces = 1;
        StorageInfo storageInfo = storageBuilder.create(appContext);
        SparseArray<String> textList = new SparseArray<>();
        textList.put(R.id.intStorageFree, storageInfo.internalFree());
        // used space: read free and total as plain numbers, then format the difference in the original unit
        int internalUnit = storageInfo.unit;
        // The unit is switched to NUMERIC so free and total come back as plain numbers that
        // Float.valueOf can parse. For example, total 64000000000 and free 20000000000 give
        // 44000000000, which is then formatted with the restored unit, prefixes and one decimal
        // place.
        storageInfo.unit = SizeFormatter.SizeUnit.NUMERIC;
        String internalFree = storageInfo.internalFree();
        String internalTotal = storageInfo.internalTotal();
        String internalUsed;
        if (internalFree != null && internalTotal != null) {
            SizeFormatter usedSize = new SizeFormatter(Float.valueOf(internalTotal) - Float.valueOf(internalFree));
            storageInfo.unit = internalUnit;
            internalUsed = usedSize.formatScaled(storageInfo.unit, storageInfo.siUnits, storageInfo.binaryPrefixes, storageInfo.decimalPlaces);
        } else {
            internalUsed = null;
        }
        textList.put(R.id.intStorageUsed, internalUsed);
        textList.put(R.id.intStorageTotal, storageInfo.internalTotal());
        // Without an external volume, its whole row is hidden and its text views are left as they
        // were.
        if (!storageInfo.hasExternal())
            findViewById(R.id.extStorageLayout).setVisibility(View.GONE);
        else {
            textList.put(R.id.extStorageFree, storageInfo.externalFree());
            String externalUsed = null;
            if (storageInfo.hasExternal()) {
                int externalUnit = storageInfo.unit;
                storageInfo.unit = SizeFormatter.SizeUnit.NUMERIC;
                String externalFree = storageInfo.externalFree();
                String externalTotal = storageInfo.externalTotal();
                if (externalFree != null && externalTotal != null) {
                    SizeFormatter usedSize = new SizeFormatter(Float.valueOf(externalTotal) - Float.valueOf(externalFree));
                    storageInfo.unit = externalUnit;
                    externalUsed = usedSize.formatScaled(storageInfo.unit, storageInfo.siUnits, storageInfo.binaryPrefixes, storageInfo.decimalPlaces);
                }
            }
            textList.put(R.id.extStorageUsed, externalUsed);
            textList.put(R.id.extStorageTotal, storageInfo.externalTotal());
          }
        // All storage texts are written in one pass. A null value shows as NA.
        for (int i = 0; i < textList.size(); ++i)
            setTextForView(textList.keyAt(i), textList.valueAt(i));

    }

    /**
     * Cancelling the old timer first means only one refresh loop runs. A cancelled Timer cannot be
     * scheduled again, so a new one is created each time. Refreshes start at once and repeat every
     * 1000 ms, and each one is posted to the UI thread because views may only be changed there.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null)
            refreshTimer.cancel();
        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateInfoViews();
                    }
                });
            }
        }, 0, 1000);
    }

    private void setupSwitchListeners() {
        // Switch ids are resolved by resource name at runtime.
        final String[] switchGids = {
                "switchCpuUsage", "switchCpuTemp", "switchRAMInPercent", "switchRAMInMb", "switchRAMUsageInPercent",
                "switchRAMUsageInMb", "switchBatteryCharge", "switchBatteryTemp", "switchBatteryVoltage", "switchBatteryCharge",
                "switchInternalStorage", "switchExternalStorage", "switchMonthDayCalendar", "switchDownloadSpeed", "switchUploadSpeed"
        };
        for (String gid : switchGids) {
            final Integer viewId = resourceIdOf(gid);
            // A name that does not resolve gives 0 and is skipped. The listener forwards every
            // checked change to applySwitchSetting, which needs settings to be set. onCreate
            // assigns settings after this call, so no switch may change before then.
            if (viewId > 0) {
                final Switch switcher = findViewById(viewId);
                switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        applySwitchSetting(buttonView.getId(), isChecked);
                    }
                });
            }
        }
    }

    /**
     * On KitKat only, every switch gets the custom thumb and track drawables, and a toast appears
     * for each name that does not resolve. On Lollipop and later, the navigation bar takes the
     * primary color. Earlier versions get no styling.
     */
    private void applyPlatformStyling() {
        final Window window;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            final String[] switchGids = {
                    "switchCpuUsage", "switchCpuTemp", "switchRAMInPercent", "switchRAMInMb", "switchRAMUsageInPercent",
                    "switchRAMUsageInMb", "switchBatteryCharge", "switchBatteryTemp", "switchBatteryVoltage", "switchBatteryCharge",
                    "switchInternalStorage", "switchExternalStorage", "switchMonthDayCalendar", "switchDownloadSpeed", "switchUploadSpeed"
            };
            for (String gid : switchGids) {
                final Integer viewId = resourceIdOf(gid);
                if (viewId > 0) {
                    final Switch switcher = (Switch) findViewById(viewId);
                    switcher.setThumbResource(R.drawable.switcher_wb_circlebutton_kitkat);
                    switcher.setTrackResource(R.drawable.switcher_wb_background);
                } else
                    Toast.makeText(getApplicationContext(), "Something wrong, tell to developer.", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window = getWindow();
                window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    /**
     * An inactive app stops refreshing the dashboard; the services keep running.
     */
    public final void setAppActive(final boolean active) {
        // Reactivating always goes through startRefreshTimer, which replaces any existing timer.
        if (active)
            startRefreshTimer();
        else if (refreshTimer != null)
            refreshTimer.cancel();
    }

    /**
     * Called before the process ends, so that no refresh runs into the teardown.
     */
    public final void prepareExit() {
        setAppActive(false);
    }

    /**
     * Stores the "animate" preference. onCreate always resets it to "no".
     */
    final void saveAnimateMode(String animateMode) {
        prefsEditor = prefs.edit();
        prefsEditor.putString("animate", animateMode);
        prefsEditor.apply();
    }

    /**
     * Applies the stored language before the base context is attached, so every resource lookup in
     * this activity uses it. An empty language keeps the system locale. The local settings object
     * shadows the field, and the field stays unset here.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = newBase;
        AppSettings settings = new AppSettings(context);
        String language = settings.getLanguage();
        Configuration configuration = context.getResources().getConfiguration();
        if (!language.equals("")) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            // Android N and later use setLocale. Earlier versions assign the public locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            // From JELLY_BEAN_MR1, a new configuration context carries the locale and its layout
            // direction. Older versions update the existing resources in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLayoutDirection(locale);
                context = context.createConfigurationContext(configuration);
            } else {
                context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            }
        }
        super.attachBaseContext(new AppContextWrapper(context));
    }


    /**
     * Does nothing when the view has no background. Otherwise it fades the view out over 400 ms
     * and, when the fade ends, clears the background of blurFragment, which is the only view
     * passed in by the callers shown. fillAfter keeps the faded state until the next fade-in
     * starts.
     */
    public void removeBitmapInView(View view) {
        if (view.getBackground() != null) {
            Animation animation = AnimationUtils.loadAnimation(
                    MainActivity.this,
                    R.anim.alpha_animation_backwards
            );
            animation.setFillAfter(true);
            animation.setDuration(400);

            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation anim) {
                }

                public void onAnimationRepeat(Animation anim) {
                }

                public void onAnimationEnd(Animation anim) {
                    blurFragment.setBackground(null);
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * Only cpuUsageInfoImage has an action. It shows the android_not_allow string as a long toast.
     */
    public void showAboutItemInfo(final View view) {
        switch (view.getId()) {
            case R.id.cpuUsageInfoImage:
                Toast.makeText(appContext, getResources().getString(R.string.android_not_allow), Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Order matters here: views are looked up, the menu is placed, listeners are attached, and
     * settings and prefs are loaded. Then the dashboard is filled, switches are synced, the timer
     * is started, services are updated, styling is applied and the saved page is restored. Last,
     * the CPU spec entry is looked up.
     */
    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        setContentView(R.layout.activity_main);
        appContext = this.getApplicationContext();
        menuAnimator = new MenuAnimator(this);
        // Calls the focus handler directly so that adjustLayoutSizes runs now. Its own check makes
        // this a no-op until layout has happened.
        onWindowFocusChanged(true);
        cpuLayout = (RelativeLayout) findViewById(R.id.cpuLayout);
        fragmentMainSettings = (RelativeLayout) findViewById(R.id.fragmentMainSettings);
        layoutMenu = (RelativeLayout) findViewById(R.id.layoutMenu);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        mainScreen = (RelativeLayout) findViewById(R.id.mainScreen);
        layoutForMenuButton = (RelativeLayout) findViewById(R.id.layoutForMenuButton);
        layoutForSwitchers = (RelativeLayout) findViewById(R.id.layoutForSwitchers);
        menuButton = (Button) findViewById(R.id.buttonMenuDrawer);
        menuButton2 = (Button) findViewById(R.id.buttonMenuDrawer2);
        menuButtonDown = (Button) findViewById(R.id.buttonMenuDrawerDown);
        menuButtonDown2 = (Button) findViewById(R.id.buttonMenuDrawerDown2);
        layoutForContent = (RelativeLayout) findViewById(R.id.layoutForContent);
        blurFragment = (FrameLayout) findViewById(R.id.blurFragment);
        cpuAboutImage = (ImageView) findViewById(R.id.cpuAboutImage);
        // Stored here and not read again in this class.
        screenSize = getUsableScreenSize(appContext);
        menuButton.setOnTouchListener(menuTouchListener);
        menuButtonDown.setOnTouchListener(menuTouchListener);
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Height from getSize, which the menu threshold and the closed offset below are based on.
        screenHeight = point.y;
        // The closed menu is pushed down so that only menuMarginTop + menuMarginBottom of it stays
        // visible. For example, at density 3 with a height of 2160: 2160 - 120 - 75 = 1965, which
        // leaves 195 px showing.
        menuTopOffset = screenHeight - menuMarginTop - menuMarginBottom;
        layoutMenu.setTranslationY(menuTopOffset);
        setupSwitchListeners();
        settings = new AppSettings(appContext);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Every start resets the "animate" preference to "no".
        saveAnimateMode("no");
        // When CPU usage cannot be read, the stored usage is cleared and the graph is dimmed.
        final boolean usageReadable = new CpuMonitor.Builder().build(appContext).computeCpuUsage() != null;
        // The result of one usage sample decides this, so a device that cannot report usage gets
        // the dimmed graph on every start.
        if (!usageReadable) {
            new SettingsStore(appContext);
            SettingsStore.saveCpuUsage(null);
            GraphView graphView = (GraphView) findViewById(R.id.graphView);
            if (graphView != null) {
                graphView.setAlpha(0.2f);
            }
        }
        if (isMainLayoutPresent()) {
            new CpuMonitor.Builder().build(appContext);
            // The label is the CPU model when there is one. Otherwise it is built from the core
            // count and, if present, the frequency. For example, "8" and "2.0 GHz" give "8x cores,
            // 2.0 GHz", and "1" gives "1 core". Integer.valueOf requires the cores value to be
            // numeric.
            LinkedHashMap<String, String> cpuData = CpuMonitor.getCpuInfo();
            String cpuLabel = cpuData.containsKey("model") ? cpuData.get("model") : "";
            if (cpuData.containsKey("cores") && cpuLabel.equals("")) {
                String cores = cpuData.get("cores");
                int coreCount = Integer.valueOf(cores);
                cpuLabel = String.format("%s%s", cores, coreCount > 1 ? "x cores" : " core");
                if (cpuData.containsKey("frequency")) {
                    String frequency = cpuData.get("frequency");
                    cpuLabel = String.format("%s, %s", cpuLabel, frequency);
                }
            }
            ((TextView) findViewById(R.id.cpuModel)).setText(cpuLabel);
            updateInfoViews();
        }
        updateSwitchStates();
        startRefreshTimer();
        updateServices();
        // The updater service is started once and keeps running whatever the display mode.
        if (!isUpdaterServiceRunning())
            startService(new Intent(this, UpdaterService.class));
        applyPlatformStyling();
        // The "settings" state restores the settings headline and page, "appearance" restores the
        // appearance headline and its page, and any other value shows only MainFragment. Both
        // replacements go in a single transaction.
        final String appState = prefs.getString("state", "");
        final Fragment newFragment;
        Fragment pageFragment = null;
        if (appState.equalsIgnoreCase("settings")) {
            newFragment = new SettingsFragment();
            pageFragment = new FragmentSettings();
        } else if (appState.equalsIgnoreCase("appearance")) {
            newFragment = new AppearanceFragment();
            pageFragment = FragmentSettings.appearancePage(settings);
        } else {
            newFragment = new MainFragment();
        }
        transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragHeadlineCont, newFragment);
        if (pageFragment != null)
            transaction.replace(R.id.fragSettCont, pageFragment);
        transaction.commit();
        String cpuCode = null;
        new CpuMonitor.Builder().build(appContext);
        LinkedHashMap<String, String> cpuInfo = CpuMonitor.getCpuInfo();
        if (cpuInfo.containsKey("code")) {
            cpuCode = cpuInfo.get("code");
        }
        processorInfo = new ChipSpecs();
        View cpuImage = findViewById(R.id.cpuAboutImage);
        String[] specs;
        boolean found;
        // A spec entry must have at least 19 strings. Indexes 0 to 18 map in order onto the
        // ChipSpecs fields used by the info dialog.
        if (cpuCode != null && (specs = ChipSpecs.findSpecs(cpuCode)) != null) {
            found = true;
            processorInfo.vendor = specs[0];
            processorInfo.modelName = specs[1];
            processorInfo.releaseYear = specs[2];
            processorInfo.bitWidth = specs[3];
            processorInfo.instructionSet = specs[4];
            processorInfo.cpuLayout = specs[5];
            processorInfo.coreConfig = specs[6];
            processorInfo.memoryType = specs[7];
            processorInfo.memoryBusWidth = specs[8];
            processorInfo.memoryChannels = specs[9];
            processorInfo.minFrequency = specs[10];
            processorInfo.maxFrequency = specs[11];
            processorInfo.cacheSize = specs[12];
            processorInfo.processNode = specs[13];
            processorInfo.technology = specs[14];
            processorInfo.gpuModel = specs[15];
            processorInfo.gpuCoreConfig = specs[16];
            processorInfo.description = specs[17];
            processorInfo.supported = specs[18];
        } else {
            found = false;
        }
        // The CPU info icon shows only when a spec entry was found.
        cpuImage.setVisibility(found ? View.VISIBLE : View.INVISIBLE);
        // On screens taller than 800 dp, the menu is made as tall as the full pixel height. For
        // example, at density 3 the threshold is 2400 px, so a 2560 px screen gets a menu 2560 px
        // tall.
        int threshold = dpToPixels(800f);
        if (threshold < Resources.getSystem().getDisplayMetrics().heightPixels) {
            layoutMenu.getLayoutParams().height = Resources.getSystem().getDisplayMetrics().heightPixels;
        }
    }

    /**
     * The recreated states turn back into their plain pages, so the next onCreate restores the
     * same page. Any other state, including plain settings and appearance, is reset to appName, so
     * a normal destroy returns to the main page next time.
     */
    @Override
    public void onDestroy() {
        final String appState = prefs.getString("state", "");
        if (appState.equalsIgnoreCase("recreated_settings")) {
            saveAppState(1);
        } else if (appState.equalsIgnoreCase("recreated_appearance")) {
            saveAppState(2);
        } else {
            saveAppState(0);
        }
        super.onDestroy();
    }

    /**
     * AppSettings is re-read so that changes made while the activity was paused take effect. The
     * skip flag is used up on the first resume after it is set. Services and the one-time layout
     * resize are checked on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        settings = new AppSettings(appContext);
        if (skipNextRefresh) {
            skipNextRefresh = false;
        } else {
            startRefreshTimer();
        }
        updateServices();
        adjustLayoutSizes();
    }

    /**
     * Stops the refresh loop while the activity is not visible. onResume starts a new timer unless
     * skipNextRefresh is set.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (refreshTimer != null)
            refreshTimer.cancel();
    }

    /**
     * Every focus change retries the resize until the layout has real bounds. After that,
     * layoutAdjusted turns the call into a no-op.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        adjustLayoutSizes();
    }
}
