/*
 * Builds the settings page and keeps it in step with AppSettings. onCreateView inflates the
 * layout, fills the value labels, and wires five rows through onRowClick to list dialogs. Each
 * pick is written to activity.settings and then shown again by updateLabels. Picking a mode also
 * updates services through the activity, and picking a language recreates the activity. The last
 * two rows swap both the settings content and the headline container through open. Every handler
 * reads the view and activity fields, so they work only after onCreateView has run.
 */
package com.project.romk_.design;

import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * Settings page under the settings headline: each row shows its chosen value and opens a dialog
 * to change it; the last two rows open the appearance and about pages.
 */
public final class FragmentSettings extends Fragment {

    /**
     * These are string resource ids, not indexes: the chosen id itself is stored as the
     * representation mode, set as the mode label and compared in appearancePage.
     */
    private static final int[] modes = {R.string.use_notifications, R.string.use_floating_w};
    /**
     * Dialog item i saves languages[i], so this order also fixes the order in which the dialog
     * lists the languages.
     */
    private static final String[] languages = {"en", "ru", "de", "uk"};
    /**
     * In the order of DataSize.DataFormat: BIT, BYTE, MBIT, MBYTE.
     */
    private static final int[] speedFormats = {R.string.network_kbits, R.string.network_kbytes,
            R.string.network_mbits, R.string.network_mbytes};

    /**
     * Both are set in onCreateView. The cast means the page works only inside MainActivity, whose
     * settings, prefs and transaction fields it uses.
     */
    View view;
    MainActivity activity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here (false), because the fragment manager adds the returned
        // view to the container itself.
        view = inflater.inflate(R.layout.fragment_settings, container, false);
        activity = (MainActivity) getActivity();
        // The labels are filled before any click, so each row shows its stored value as soon as
        // the page opens.
        updateLabels();

        final String[] modeNames = {getString(modes[0]), getString(modes[1])};
        onRowClick(R.id.layoutForMode, modeNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setMode(modes[which]);
            }
        });

        // Ten choices of 1 to 10 seconds: item index which saves which + 1, so the third item
        // saves 3.
        final String[] intervals = new String[10];
        for (int i = 0; i < intervals.length; i++)
            intervals[i] = getString(R.string.seconds, i + 1);
        onRowClick(R.id.layoutForInterval, intervals, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.settings.setInterval(which + 1);
            }
        });

        final Temperature.TemperatureUnit[] units = Temperature.TemperatureUnit.values();
        // Only the first two temperature units are offered, each shown with a degree sign; the
        // dialog index picks the same constant back out of units.
        onRowClick(R.id.layoutForTemperatureUnit, new String[]{"°" + units[0], "°" + units[1]},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.settings.setTemperatureUnit(units[which]);
                    }
                });

        final String[] speedNames = new String[speedFormats.length];
        for (int i = 0; i < speedNames.length; i++)
            speedNames[i] = getString(speedFormats[i]);
        onRowClick(R.id.layoutForSpeedFormat, speedNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog index goes straight into DataFormat.values(), so speedFormats must
                // keep that enum's order.
                activity.settings.setSpeedFormat(DataSize.DataFormat.values()[which]);
            }
        });

        final String[] languageNames = new String[languages.length];
        for (int i = 0; i < languageNames.length; i++)
            languageNames[i] = languageName(languages[i]);
        onRowClick(R.id.layoutForLanguage, languageNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.settings.setLanguage(languages[which]);
                // attachBaseContext applies the language to the new activity, which comes back on
                // this page through "recreated_settings".
                activity.prefs.edit().putString("state", "recreated_settings").apply();
                activity.recreate();
            }
        });

        view.findViewById(R.id.layoutForAppearance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content page is chosen by the mode saved at the moment of the click, so it
                // follows a mode picked earlier on this page.
                open(appearancePage(activity.settings), new AppearanceFragment());
            }
        });
        view.findViewById(R.id.layoutForAbout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new AboutFragment(), new AboutFragment2());
            }
        });
        return view;
    }

    private static String languageName(String language) {
        final Locale locale = new Locale(language);
        return locale.getDisplayLanguage(locale);
    }

    /**
     * A click on the row offers the choices; the chosen one is saved by the listener and shown.
     */
    private void onRowClick(int rowId, final String[] choices, final DialogInterface.OnClickListener listener) {
        // Each click builds a fresh dialog from the same captured choices array.
        view.findViewById(rowId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getActivity()).setItems(choices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener saves first, and only then does updateLabels read the
                        // values back, so the label shows what was stored.
                        listener.onClick(dialog, which);
                        updateLabels();
                    }
                }).show();
            }
        });
    }

    /**
     * The mode takes effect at once: the other mode's service stops and this one's starts while a
     * metric is on.
     */
    final void setMode(int mode) {
        // The mode is saved before updateServices runs, so the activity sees the new mode when it
        // decides which service to run.
        activity.settings.setRepresentationMode(mode);
        activity.updateServices();
    }

    /**
     * The appearance page of the chosen mode.
     */
    static Fragment appearancePage(AppSettings settings) {
        // Any mode other than the floating window gets the notification appearance page.
        return settings.getRepresentationMode() == R.string.use_floating_w
                ? new IndependFragment() : new NotificSettingsFragment();
    }

    /**
     * Every label is read back from AppSettings. The speed label indexes speedFormats by the
     * format's ordinal, so MBIT (ordinal 2) shows R.string.network_mbits.
     */
    final void updateLabels() {
        final AppSettings settings = activity.settings;
        ((TextView) view.findViewById(R.id.textChosenMode)).setText(settings.getRepresentationMode());
        ((TextView) view.findViewById(R.id.textChosenInterval)).setText(getString(R.string.seconds, settings.getInterval()));
        ((TextView) view.findViewById(R.id.textChosenTemperatureUnit)).setText("°" + settings.temperatureUnit);
        ((TextView) view.findViewById(R.id.textChosenSpeedFormat)).setText(speedFormats[settings.speedFormat.ordinal()]);
        ((TextView) view.findViewById(R.id.textChosenLanguage)).setText(languageName(settings.getLanguage()));
    }

    /**
     * Slides the page in, as the appearance and about headlines slide settings back.
     */
    private void open(Fragment content, Fragment headline) {
        // Two separate transactions are used, and only this first one animates, sliding the
        // settings content. activity.transaction is then overwritten by the second.
        activity.transaction = getFragmentManager().beginTransaction();
        activity.transaction.setCustomAnimations(R.animator.slide_from_left, R.animator.slide_in_right,
                R.animator.slide_from_left, R.animator.slide_in_right);
        activity.transaction.replace(R.id.fragSettCont, content);
        activity.transaction.commit();

        // The headline is replaced in its own container with no animation.
        activity.transaction = getFragmentManager().beginTransaction();
        activity.transaction.replace(R.id.fragHeadlineCont, headline);
        activity.transaction.commit();
    }
}
