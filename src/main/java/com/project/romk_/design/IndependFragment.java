/*
 * Builds the font part of the appearance settings: a scrollable page whose font row shows the
 * current choice and, when tapped, opens a small undimmed dialog placed over that label. Picking
 * an entry stores the font index in activity.settings, keeps the old index in
 * FloatingWindowService.previousFont, refreshes the label and restarts the floating window
 * service. On Android 6.0 and later, the restart happens only when overlay drawing is allowed;
 * otherwise the system permission screen opens instead. updateFontLabel depends on onCreateView
 * having run first, since it looks up its TextView in the inflated view.
 */
package com.project.romk_.design;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class IndependFragment extends Fragment {

    View view;
    MainActivity activity;
    ScrollView scrollView;
    RelativeLayout itemsLayout, fontLayout;

    /**
     * Converts density-independent pixels to pixels from the system display density, where 160 dpi
     * means one pixel per dp. For example, 200 dp at 480 dpi gives round(200 * 3.0) = 600 px.
     * Resources.getSystem() supplies device metrics without needing a Context.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.densityDpi / 160f));
        return px;
    }

    /**
     * Maps the stored font index to a label: 0 gives the dice label, 1 the sans-serif label, and
     * any other value keeps the dice default.
     */
    final void updateFontLabel() {
        int strIntRes = R.string.font_dice;
        switch (activity.settings.getFont()) {
            case 0:
                strIntRes = R.string.font_dice;
                break;
            case 1:
                strIntRes = R.string.font_sans_serif;
                break;
        }
        TextView textChosenFont = (TextView) view.findViewById(R.id.textChosenFontIndepend);
        textChosenFont.setText(getString(strIntRes));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                   Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_independ, container, false);
        activity = (MainActivity) getActivity();

        itemsLayout = (RelativeLayout) view.findViewById(R.id.layoutContentItemsIndepend);
        fontLayout = (RelativeLayout) view.findViewById(R.id.layoutForFontIndepend);
        scrollView = (ScrollView) view.findViewById(R.id.appearanceScrollViewIndepend);

        // Context.getDrawable(int) exists only from API 21, so older versions set the same
        // drawable by resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scrollView.setBackground(getActivity().getDrawable(R.drawable.settings_background_poly2_flip));
        } else {
            scrollView.setBackgroundResource(R.drawable.settings_background_poly2_flip);
        }

        // Fills the label from the saved setting before any click, so the page opens showing the
        // current font.
        updateFontLabel();

        fontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.getContext();

                // The android_4 dialog layout is used only when the version is exactly API 19;
                // every other version gets the default layout.
                View dialogLayout = activity.getLayoutInflater().inflate(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT ?
                        R.layout.dialog_font_independ_android_4 : R.layout.dialog_font_independ, null);

                builder.setView(dialogLayout);
                final AlertDialog dialog = builder.create();
                // Clearing the dim flag leaves the settings page behind the dialog at full
                // brightness.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                RelativeLayout layoutFontDice = (RelativeLayout) dialogLayout.findViewById(R.id.layoutFontDiceIndepend);
                RelativeLayout layoutFontSansSerif = (RelativeLayout) dialogLayout.findViewById(R.id.layoutFontSansSerifIndepend);

                final TextView diceFontColorChange = (TextView) dialogLayout.findViewById(R.id.fontDiceIndependTV);
                final TextView sansSerifFontColorChange = (TextView) dialogLayout.findViewById(R.id.fontSansSerifIndependTV);

                // Highlights the entry for the font currently in use. An index other than 0 or 1
                // leaves both entries in their default colour.
                switch (activity.settings.getFont()){
                    case 0:
                        diceFontColorChange.setTextColor(Color.parseColor("#ECF200"));
                        break;
                    case 1:
                        sansSerifFontColorChange.setTextColor(Color.parseColor("#ECF200"));
                        break;
                }

                layoutFontDice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        int choosenFont = -1;

                        // The switch is on the constant R.string.font_dice, so it always takes the
                        // first case and this row stores index 0.
                        switch(R.string.font_dice){
                            case R.string.font_dice:
                                choosenFont = 0;
                                break;
                            case R.string.font_sans_serif:
                                choosenFont = 1;
                                break;
                        }
                        // The previous font index is stored in previousFont before the new one is
                        // saved.
                        FloatingWindowService.previousFont = activity.settings.getFont();
                        activity.settings.setFont(choosenFont);

                        updateFontLabel();

                        // Restart the floating window so it picks up the new font
                        Intent intent = new Intent(getActivity(), FloatingWindowService.class);
                        // stopService on a service that is not running simply returns false, so
                        // this path also works when no window is open yet.
                        activity.stopService(intent);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // From API 23 the overlay permission is checked; without it, the
                            // settings screen is opened and the service is left stopped.
                            if (!Settings.canDrawOverlays(getActivity())) {
                                // Because the fragment's own startActivityForResult is used, the
                                // result comes back to this fragment's onActivityResult with
                                // request code 1.
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + activity.getPackageName())), 1);
                            } else {
                                activity.startService(intent);
                            }
                        } else {
                            activity.startService(intent);
                        }


                        // The dialog is dismissed on every branch, including right after the
                        // permission screen has been launched.
                        dialog.dismiss();
                    }
                });

                layoutFontSansSerif.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        int choosenFont = -1;

                        // Switching on the constant R.string.font_sans_serif always takes the
                        // second case, so this row stores index 1.
                        switch(R.string.font_sans_serif){
                            case R.string.font_dice:
                                choosenFont = 0;
                                break;
                            case R.string.font_sans_serif:
                                choosenFont = 1;
                                break;
                        }
                        // This follows the same order as the dice row: the old index is copied to
                        // the static field before setFont overwrites it.
                        FloatingWindowService.previousFont = activity.settings.getFont();
                        activity.settings.setFont(choosenFont);

                        updateFontLabel();

                        Intent intent = new Intent(getActivity(), FloatingWindowService.class);

                        activity.stopService(intent);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!Settings.canDrawOverlays(getActivity())) {
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + activity.getPackageName())), 1);
                            } else {
                                activity.startService(intent);
                            }
                        } else {
                            activity.startService(intent);
                        }
                        dialog.dismiss();
                    }
                });

                // Sizing and placement happen when the dialog is shown, and the label's screen
                // location is read at that moment, so it reflects the current scroll position.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public final void onShow(DialogInterface dialogInterface) {
                        Window window = ((AlertDialog) dialogInterface).getWindow();

                        if (window != null) {
                            // Place the dialog over the chosen font label
                            TextView textView = (TextView) view.findViewById(R.id.textChosenFontIndepend);
                            final int coords[] = new int[2];
                            textView.getLocationOnScreen(coords);

                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(dialog.getWindow().getAttributes());
                            // With TOP|START gravity, x and y are offsets from the top-left
                            // corner. The dialog is 200 by 100 dp and its top sits 22 dp above the
                            // label. For example, at 480 dpi a label at y = 900 px gives lp.y =
                            // 900 - 66 = 834.
                            lp.width = dpToPx(200);
                            lp.height = dpToPx(100);
                            lp.gravity = Gravity.TOP | Gravity.START;
                            lp.x = coords[0];
                            lp.y = coords[1] - dpToPx(22);

                            // The custom background drawable replaces the dialog window's default
                            // one before the new attributes are applied.
                            window.setBackgroundDrawableResource(R.drawable.alertdialogbackgroundt);
                            window.setAttributes(lp);
                        }
                    }
                });
                dialog.show();

            }
        });

        return view;
    }
}
