/*
 * Shows the main headline bar, with a menu button and a close button. Creating the view writes
 * "appName" under the "state" preference, asks the activity to save animate mode "no", and plays
 * an upward rotation on the close button. The menu button restyles the bar based on the stored
 * state, then swaps the content container to a new FragmentSettings with a slide-down and the
 * headline to a SettingsFragment. The close button finishes the activity's task and, unless the
 * representation mode is the floating window, ends the process too.
 */
package com.project.romk_.design;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class MainFragment extends Fragment {

    MainActivity activity;
    View view;
    Button menuButton;
    RelativeLayout titleLayout;
    TextView titleView;
    ImageButton closeButton;

    /**
     * Called on view creation and again before either close path, so appName is the stored state
     * whenever this screen exits.
     */
    final void setAppNameState(){
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("state", "appName");
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_headline_main, container, false);

        titleLayout = (RelativeLayout)view.findViewById(R.id.mainAppTitleLayout);
        titleView = (TextView)view.findViewById(R.id.mainAppTitle);
        menuButton = (Button)view.findViewById(R.id.mainSettDots);
        closeButton = (ImageButton)view.findViewById(R.id.closeButton);

        activity = (MainActivity)getActivity();

        setAppNameState();

        //saving animateMode
        activity.saveAnimateMode("no");

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                android.app.Fragment fragSettings = new FragmentSettings();
                android.app.Fragment fragMain = new SettingsFragment();

                // The state is read at tap time. Only "settings", compared ignoring case, gives
                // the settings look; any other value, including the empty default when the key is
                // missing, restores the main look.
                if(activity.prefs.getString("state", "").equalsIgnoreCase("settings")) {
                    titleView.setText(R.string.action_settings);
                    menuButton.setBackgroundResource(R.drawable.back_arrow_button);

                    titleLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                    closeButton.setBackgroundResource(R.drawable.gearwheal2);
                }
                else{
                    titleView.setText(R.string.action_title);
                    menuButton.setBackgroundResource(R.drawable.menu_dots);

                    titleLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    closeButton.setBackgroundResource(R.drawable.close);
                }


                activity.transaction = getFragmentManager().beginTransaction();
                // A zero animator id means no animation for the exit and pop-exit slots, so only
                // the incoming content slides down.
                activity.transaction.setCustomAnimations(R.animator.slide_down, 0,
                        R.animator.slide_down, 0);
                activity.transaction.replace(R.id.fragSettCont, fragSettings);
                activity.transaction.commit();

                activity.transaction = getFragmentManager().beginTransaction();
                activity.transaction.replace(R.id.fragHeadlineCont, fragMain);
                activity.transaction.commit();

            }
        });


        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_arrow_up);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public final void onAnimationStart(Animation animation) {

            }

            @Override
            public final void onAnimationRepeat(Animation animation) {

            }

            @Override
            public final void onAnimationEnd(Animation animation) {

            }
        });

        // The rotation plays on every view creation, and the empty listener adds nothing after it.
        closeButton.startAnimation(animation);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // Without the floating window the whole process is terminated
                if(activity.settings.getRepresentationMode() != R.string.use_floating_w) {
                    setAppNameState();
                    activity.prepareExit();
                    activity.finishAffinity();
                    System.exit(0);
                }
                else
                {
                    // In floating-window mode the process is kept alive: the activity is only
                    // marked inactive, and the activities of its task are finished.
                    setAppNameState();
                    activity.setAppActive(false);
                    activity.finishAffinity();
                }

            }
        });


        return view;
    }
}
