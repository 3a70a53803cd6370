/*
 * Runs under Robolectric against the real application context. The first test saves values through
 * one AppSettings and checks them through new instances, then writes raw preferences directly; the
 * second resolves a colour and a drawable through AppCompatResources.
 */
package com.project.romk_.design;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.content.res.AppCompatResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AppSettings' rules on reading back, and job 18: colour state lists and drawables by id. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void outOfRangeValuesReadBackAsDefaults() {
        final AppSettings settings = new AppSettings(application);
        assertTrue(settings.isAllDisabled());
        assertEquals(R.string.use_notifications, settings.getRepresentationMode());
        // 15 and 5 are out of range and "fr" is unsupported, so each of them reads back as a
        // default.
        settings.setInterval(15);
        settings.setFont(5);
        settings.setLanguage("fr");
        settings.setNetworkTransmitted(true);

        // A new instance must read the saved preferences, not fields cached by the object that
        // wrote them.
        final AppSettings read = new AppSettings(application);
        assertEquals(1, read.getInterval());
        assertEquals(0, read.getFont());
        assertEquals("en", read.getLanguage());
        assertFalse(read.isAllDisabled());

        // commit() writes synchronously, so the next constructor sees the unsupported language and
        // the mode of 0, both of which bypassed the setters.
        application.getSharedPreferences("sb_settings", Context.MODE_PRIVATE).edit()
                .putString("SETTING_LANGUAGE", "xx").putInt("SETTING_REPRESENTATION_MODE", 0).commit();
        final AppSettings stored = new AppSettings(application);
        assertEquals("en", stored.getLanguage());
        assertEquals(R.string.use_notifications, stored.getRepresentationMode());
    }

    @Test
    public void colourStateListsAndDrawablesByResourceId() {
        final ColorStateList primary = AppCompatResources.getColorStateList(application, R.color.colorPrimary);
        assertEquals(0xFF1A237E, primary.getDefaultColor());
        // shadowOf exposes which resource id the drawable was inflated from.
        assertEquals(R.drawable.close, shadowOf(AppCompatResources.getDrawable(application, R.drawable.close)).getCreatedFromResId());
    }
}
