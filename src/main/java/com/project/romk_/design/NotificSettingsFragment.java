/*
 * Builds a settings screen with two notification-appearance choices, font and icon grouping, each
 * shown as a row whose label gives the current value from mainActivity.settings. Tapping a row
 * opens a small dialog that does not dim the screen, with two options, the current one in yellow,
 * placed just above that row's label. Choosing an option writes it to the settings, refreshes the
 * row label through updateFontText or updateIconsGroupText, and closes the dialog. A font change
 * also copies the font in use before it into FloatingWindowService.previousFont. Both update
 * methods read rootView and mainActivity, so they work only after onCreateView has set those
 * fields.
 */
package com.project.romk_.design;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class NotificSettingsFragment extends Fragment {
    /**
     * Filled at the end of onCreateView from the platform's config_showNavigationBar boolean
     * resource, and false when that resource cannot be found.
     */
    boolean hasNavigationBar;
    RelativeLayout fontLayout;
    RelativeLayout contentItemsLayout;
    RelativeLayout iconsGroupLayout;
    ScrollView scrollView;
    /**
     * Host activity, cast in onCreateView; both choices are read and written through its settings
     * object.
     */
    MainActivity mainActivity;
    View rootView;
    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one has
     * to stay.
     */
    public NotificSettingsFragment(){}

    /**
     * Uses the whole device's display metrics rather than this fragment's context and rounds to
     * the nearest pixel; at 480 dpi the factor is 3, so 22 dp gives 66 px and 200 dp gives 600 px.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().densityDpi;
        return Math.round(dp * (density / 160f));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notific, container, false);
        // The cast throws ClassCastException if any other activity type hosts this fragment.
        mainActivity = (MainActivity)getActivity();

        contentItemsLayout = (RelativeLayout) rootView.findViewById(R.id.layoutContentItemsNotific);
        iconsGroupLayout = (RelativeLayout) rootView.findViewById(R.id.layoutForIconsGroupNotific);
        fontLayout = (RelativeLayout) rootView.findViewById(R.id.layoutForFontNotific);

        scrollView = (ScrollView)rootView.findViewById(R.id.appearanceScrollViewNotific);
        // Context.getDrawable(int) exists only from API 21, so older versions set the same
        // background by resource id instead.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        { scrollView.setBackground(getActivity().getDrawable(R.drawable.settings_background_poly2_flip)); }
        else
        { scrollView.setBackgroundResource(R.drawable.settings_background_poly2_flip); }

        // Called only after rootView and mainActivity are assigned above, because both update
        // methods read those fields.
        updateFontText();
        updateIconsGroupText();

        iconsGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.getContext();

                LayoutInflater inflater = mainActivity.getLayoutInflater();
                // Only API 19 exactly gets the _android_4 dialog layout; every other version uses
                // the default layout.
                View dialogThemes;if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){dialogThemes = inflater.inflate(R.layout.dialog_group_icon_android_4, null);}
                else{dialogThemes = inflater.inflate(R.layout.dialog_group_icon, null);}builder.setView(dialogThemes);

                final AlertDialog dialog = builder.create();
                // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog at full brightness.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                RelativeLayout yesLayout = (RelativeLayout) dialogThemes.findViewById(R.id.layoutIconGroupYes);
                RelativeLayout noLayout = (RelativeLayout) dialogThemes.findViewById(R.id.layoutIconGroupNo);
                TextView textViewYes = (TextView) dialogThemes.findViewById(R.id.iconGroupYes);
                TextView textViewNo = (TextView) dialogThemes.findViewById(R.id.iconGroupNo);

                // Получаем текущее состояние и отмечаем его текст жёлтым цветом.
                if (mainActivity.settings.groupNotifications) {textViewYes.setTextColor(Color.parseColor("#ECF200"));}
                else {textViewNo.setTextColor(Color.parseColor("#ECF200"));}

                yesLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The setting is written before updateIconsGroupText runs, so the row
                        // label shows the new value; the other three option handlers keep the same
                        // order.
                        mainActivity.settings.setGroupNotifications(true);
                        updateIconsGroupText();
                        dialog.dismiss();
                    }
                });

                noLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.settings.setGroupNotifications(false);
                        updateIconsGroupText();
                        dialog.dismiss();
                    }
                });

                // Placement is applied in onShow, once the dialog window exists. START|TOP gravity
                // makes x and y offsets from the top-left corner, so the dialog's left edge lines
                // up with the label and its top sits 22 dp above the label's top; at 480 dpi, a
                // label at y = 600 gives y = 534.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        Window window = ((AlertDialog) dialogInterface).getWindow();
                        if (window != null) {
                            TextView chosenLabel = (TextView) rootView.findViewById(R.id.textChosenIconsGroupNotific);
                            int[] labelLocation = new int[2];
                            chosenLabel.getLocationOnScreen(labelLocation);

                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            // copyFrom carries over the dialog's current window attributes, so
                            // only the size, gravity and offsets set below change.
                            wmlp.copyFrom(dialog.getWindow().getAttributes());

                            wmlp.width = dpToPx(200);
                            wmlp.height = dpToPx(100);
                            wmlp.gravity = Gravity.START|Gravity.TOP;
                            wmlp.x = labelLocation[0];
                            wmlp.y = labelLocation[1]-dpToPx(22);

                            // Swaps in the app's own drawable as the dialog window background
                            // before the new attributes are applied.
                            window.setBackgroundDrawableResource(R.drawable.alertdialogbackgroundt);
                            window.setAttributes(wmlp);
                        }
                    }
                });

                dialog.show();
            }
        });

        fontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.getContext();

                LayoutInflater inflater = mainActivity.getLayoutInflater();
                View dialogThemes;if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){dialogThemes = inflater.inflate(R.layout.dialog_font_notific_android_4, null);}
                else{dialogThemes = inflater.inflate(R.layout.dialog_font_notific, null);}builder.setView(dialogThemes);

                final AlertDialog dialog = builder.create();
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                RelativeLayout dice = (RelativeLayout) dialogThemes.findViewById(R.id.layoutFontDiceNotific);
                RelativeLayout segoe = (RelativeLayout) dialogThemes.findViewById(R.id.layoutFontSegoeNotific);
                TextView diceText = (TextView) dialogThemes.findViewById(R.id.fontDiceNotificTV);
                TextView segoeText = (TextView) dialogThemes.findViewById(R.id.fontSegoeNotificTV);

                // Font 0 is the Dice option and font 1 is the Segoe option; any other stored value
                // highlights neither, although updateFontText would label it Dice.
                switch (mainActivity.settings.getFont()) {
                    case 0:diceText.setTextColor(Color.parseColor("#ECF200"));break;
                    case 1:segoeText.setTextColor(Color.parseColor("#ECF200"));break;
                }

                dice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Before the change, the font currently in settings is copied into
                        // FloatingWindowService.previousFont, so that field holds the previous
                        // font, not the new one.
                        FloatingWindowService.previousFont = mainActivity.settings.getFont();

                        mainActivity.settings.setFont(0);

                        updateFontText();
                        dialog.dismiss();
                    }
                });

                segoe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // As in the Dice handler, the old font is saved before setFont overwrites
                        // it.
                        FloatingWindowService.previousFont = mainActivity.settings.getFont();

                        mainActivity.settings.setFont(1);

                        updateFontText();
                        dialog.dismiss();
                    }
                });

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        Window window = ((AlertDialog) dialogInterface).getWindow();
                        if (window != null) {
                            // Anchored to the font row's label, with the same size and offsets as
                            // the grouping dialog.
                            TextView chosenLabel = (TextView) rootView.findViewById(R.id.textChosenFontNotific);
                            int[] labelLocation = new int[2];
                            chosenLabel.getLocationOnScreen(labelLocation);

                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            wmlp.copyFrom(dialog.getWindow().getAttributes());

                            wmlp.width = dpToPx(200);
                            wmlp.height = dpToPx(100);
                            wmlp.gravity = Gravity.START|Gravity.TOP;
                            wmlp.x = labelLocation[0];
                            wmlp.y = labelLocation[1]-dpToPx(22);

                            window.setBackgroundDrawableResource(R.drawable.alertdialogbackgroundt);
                            window.setAttributes(wmlp);
                        }
                    }
                });

                dialog.show();
            }
        });

        // getIdentifier returns 0 when the platform defines no such boolean, so the check on id >
        // 0 guards the lookup and the flag defaults to false.
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");

        if (id > 0) {hasNavigationBar = resources.getBoolean(id);}
        else {hasNavigationBar = false;}

        return rootView;
    }

    /**
     * Only font 1 maps to the Segoe text; 0 and every other value show the Dice text. Called at
     * creation and after each font choice.
     */
    final void updateFontText(){
        int text;

        if (mainActivity.settings.getFont() == 1) { text = R.string.font_segoe; }
        else { text = R.string.font_dice; }

        TextView fontTextView = (TextView)rootView.findViewById(R.id.textChosenFontNotific);
        fontTextView.setText(getString(text));
    }

    /**
     * Shows the yes or no text by reading groupNotifications straight from the settings field.
     * Called at creation and after each choice in the grouping dialog.
     */
    final void updateIconsGroupText() {
        int text;

        if (mainActivity.settings.groupNotifications) { text = R.string.iconsgroup_yes; }
        else { text = R.string.iconsgroup_no; }

        TextView changeIconsGroupTextView = (TextView) rootView.findViewById(R.id.textChosenIconsGroupNotific);
        changeIconsGroupTextView.setText(getString(text));
    }
}
