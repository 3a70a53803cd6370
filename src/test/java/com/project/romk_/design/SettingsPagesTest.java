/*
 * Robolectric tests that walk through MainActivity's settings pages by clicking views and picking
 * dialog choices. Each test launches the activity through DeviceReadings, opens the settings with
 * the menu dots, and then checks which fragments fill the headline and settings containers, what
 * AppSettings and the default preferences now hold, and which services were started or stopped.
 * Every click is followed by a one-second main-looper idle so fragment transactions and dialogs
 * settle before the next check. Overlay permission is granted only in the tests that need the
 * floating window.
 */
package com.project.romk_.design;

import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 to 11: headline navigation, the settings page, appearance in both modes, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    private Application application;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void supply() {
        DeviceReadings.supply();
        application = RuntimeEnvironment.getApplication();
    }

    /**
     * Each test calls launch itself, so it can first store settings or grant the overlay
     * permission that the activity sees on creation.
     */
    private void launch() {
        controller = DeviceReadings.launch();
        activity = controller.get();
    }

    private static void idle() {
        // One second on the main looper lets fragment transactions, dialogs and posted work finish
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private Fragment in(int containerId) {
        return activity.getFragmentManager().findFragmentById(containerId);
    }

    /**
     * The activity records which page is shown under the "state" preference, as "settings" or
     * "appName"; an empty string means it was never written.
     */
    private String state() {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("state", "");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a settings row's dialog and picks one of its choices. */
    private void choose(int rowId, int choice) {
        click(rowId);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
        idle();
    }

    private void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /**
     * Drains Robolectric's queue of started or stopped service intents and returns their class
     * names; each call empties the queue, so a later call sees only newer entries.
     */
    private List<String> services(boolean started) {
        final List<String> names = new ArrayList<>();
        Intent intent;
        while ((intent = started ? shadowOf(application).getNextStartedService() : shadowOf(application).getNextStoppedService()) != null)
            names.add(intent.getComponent().getClassName());
        return names;
    }

    @After
    public void tearDown() {
        DeviceReadings.tearDown();
    }

    @Test
    public void menuDotsOpenSettingsAndBackArrowAndBackKeyReturn() {
        launch();
        click(R.id.mainSettDots);
        assertTrue(in(R.id.fragHeadlineCont) instanceof SettingsFragment);
        assertTrue(in(R.id.fragSettCont) instanceof FragmentSettings);
        assertEquals("settings", state());

        click(R.id.settingsBackArrow);
        assertTrue(in(R.id.fragHeadlineCont) instanceof MainFragment);
        assertEquals("appName", state());

        click(R.id.mainSettDots);
        // The back key, like the back arrow, returns to the main page instead of closing the
        // activity.
        activity.onBackPressed();
        idle();
        assertTrue(in(R.id.fragHeadlineCont) instanceof MainFragment);
        assertEquals("appName", state());
        // Going back by key stores "no" under "animate".
        assertEquals("no", PreferenceManager.getDefaultSharedPreferences(activity).getString("animate", ""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPageSlidesOnBothAxesSetBeforeItsLayout() {
        launch();
        final SlidingRelativeLayout page = new SlidingRelativeLayout(activity);
        page.setXFraction(0.5f);
        page.setYFraction(-1);
        // The fractions are set before the page has a size, and take effect at layout: 0.5 of the
        // 200 px width is 100 px, and -1 of the 100 px height is -100 px.
        activity.addContentView(page, new ViewGroup.LayoutParams(200, 100));
        idle();
        assertEquals(100, page.getTranslationX(), 0.01);
        assertEquals(-100, page.getTranslationY(), 0.01);
    }

    @Test
    public void settingsRowsSaveTheChoiceAndFloatingModeTakesEffect() throws Exception {
        // A battery metric is turned on so the display services have something to show.
        new AppSettings(application).setBatteryCharge(true);
        ShadowSettings.setCanDrawOverlays(true);
        launch();
        DeviceReadings.startRequestedServices();
        click(R.id.mainSettDots);

        choose(R.id.layoutForTemperatureUnit, 1);
        // Interval choice index 4 is saved as 5 seconds.
        choose(R.id.layoutForInterval, 4);
        // Speed-format choice index 3 is saved as MBYTE and shown as "MB/s".
        choose(R.id.layoutForSpeedFormat, 3);
        choose(R.id.layoutForMode, 1);

        final AppSettings saved = new AppSettings(application);
        assertEquals(Temperature.TemperatureUnit.F, saved.temperatureUnit);
        assertEquals(5, saved.getInterval());
        assertEquals(DataSize.DataFormat.MBYTE, saved.speedFormat);
        assertEquals(R.string.use_floating_w, saved.getRepresentationMode());
        assertEquals("°F", text(R.id.textChosenTemperatureUnit));
        assertEquals("5 s", text(R.id.textChosenInterval));
        assertEquals("MB/s", text(R.id.textChosenSpeedFormat));
        assertEquals(activity.getString(R.string.use_floating_w), text(R.id.textChosenMode));
        // Switching to floating mode stops the status-bar service and starts the floating-window
        // service.
        assertTrue(services(false).contains(StatusBarService.class.getName()));
        assertTrue(services(true).contains(FloatingWindowService.class.getName()));
    }

    @Test
    public void floatingModeWithoutOverlayPermissionAsksForIt() {
        new AppSettings(application).setBatteryCharge(true);
        launch();
        click(R.id.mainSettDots);
        // Without the overlay permission, picking floating mode opens the system
        // overlay-permission screen and starts no floating window.
        choose(R.id.layoutForMode, 1);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(services(true).contains(FloatingWindowService.class.getName()));
    }

    @Test
    public void languageChangeComesBackOnTheSettingsPageInTheNewLocale() {
        launch();
        click(R.id.mainSettDots);
        choose(R.id.layoutForLanguage, 1);
        // The language change recreates the activity, so the controller's current instance is
        // taken again before any view is read.
        activity = controller.get();
        assertEquals("ru", new AppSettings(application).getLanguage());
        assertEquals("ru", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(in(R.id.fragHeadlineCont) instanceof SettingsFragment);
        assertTrue(in(R.id.fragSettCont) instanceof FragmentSettings);
        assertEquals("settings", state());
        // The mode row now shows its Russian text, so the restored page was built under the new
        // locale.
        assertEquals("Уведомления", text(R.id.textChosenMode));
    }

    @Test
    public void notificationAppearanceSavesFontAndGrouping() {
        launch();
        click(R.id.mainSettDots);
        click(R.id.layoutForAppearance);
        assertTrue(in(R.id.fragHeadlineCont) instanceof AppearanceFragment);
        assertTrue(in(R.id.fragSettCont) instanceof NotificSettingsFragment);
        // Until a font is chosen, the notification font row shows the dice font.
        assertEquals(activity.getString(R.string.font_dice), text(R.id.textChosenFontNotific));

        click(R.id.layoutForFontNotific);
        clickInDialog(R.id.layoutFontSegoeNotific);
        click(R.id.layoutForIconsGroupNotific);
        clickInDialog(R.id.layoutIconGroupYes);
        final AppSettings saved = new AppSettings(application);
        // Picking Segoe is saved as font 1, and "yes" in the grouping dialog turns
        // groupNotifications on.
        assertEquals(1, saved.getFont());
        assertTrue(saved.groupNotifications);
        assertEquals(activity.getString(R.string.font_segoe), text(R.id.textChosenFontNotific));
        assertEquals(activity.getString(R.string.iconsgroup_yes), text(R.id.textChosenIconsGroupNotific));

        click(R.id.appearanceBackArrow);
        assertTrue(in(R.id.fragHeadlineCont) instanceof SettingsFragment);
        assertTrue(in(R.id.fragSettCont) instanceof FragmentSettings);
    }

    @Test
    public void floatingAppearanceFontRestartsTheWindow() {
        new AppSettings(application).setRepresentationMode(R.string.use_floating_w);
        ShadowSettings.setCanDrawOverlays(true);
        launch();
        click(R.id.mainSettDots);
        click(R.id.layoutForAppearance);
        // In floating mode the appearance page shows IndependFragment instead of
        // NotificSettingsFragment.
        assertTrue(in(R.id.fragSettCont) instanceof IndependFragment);
        // Draining both service queues here leaves only entries caused by the font change below.
        services(true);
        services(false);

        click(R.id.layoutForFontIndepend);
        clickInDialog(R.id.layoutFontSansSerifIndepend);
        // Sans Serif on the floating page is also saved as font 1.
        assertEquals(1, new AppSettings(application).getFont());
        assertEquals(activity.getString(R.string.font_sans_serif), text(R.id.textChosenFontIndepend));
        // A font change on the floating page stops and then restarts FloatingWindowService.
        assertTrue(services(false).contains(FloatingWindowService.class.getName()));
        assertTrue(services(true).contains(FloatingWindowService.class.getName()));
    }

    @Test
    public void floatingAppearanceFontWithoutOverlayAsksForIt() {
        new AppSettings(application).setRepresentationMode(R.string.use_floating_w);
        launch();
        click(R.id.mainSettDots);
        click(R.id.layoutForAppearance);
        click(R.id.layoutForFontIndepend);
        clickInDialog(R.id.layoutFontDiceIndepend);
        // Without the overlay permission, choosing a floating font asks for it instead of
        // restarting the window.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aboutShowsTheVersionAndBackReturns() {
        launch();
        click(R.id.mainSettDots);
        click(R.id.layoutForAbout);
        assertTrue(in(R.id.fragHeadlineCont) instanceof AboutFragment2);
        assertEquals("Version 1.7.3", text(R.id.textAppVersion));

        click(R.id.aboutBackArrow);
        assertTrue(in(R.id.fragHeadlineCont) instanceof SettingsFragment);
        assertTrue(in(R.id.fragSettCont) instanceof FragmentSettings);
    }
}
