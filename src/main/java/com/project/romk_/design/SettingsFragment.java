/*
 * Shows the settings headline bar with a back arrow. Creating the view writes "settings" under the
 * "state" preference, which MainFragment's menu button checks. A downward arrow rotation plays
 * only when the "animate" preference equals "yes". The back arrow swaps the content container to a
 * new FragmentSettings sliding up and the headline container back to a new MainFragment.
 */
package com.project.romk_.design;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SettingsFragment extends Fragment {

    MainActivity activity;
    View view;
    RelativeLayout titleLayout;
    TextView titleView;
    Button backArrow;
    ImageButton logoButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                   Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.fragment_headline_settings, container, false);

        titleLayout = (RelativeLayout)view.findViewById(R.id.settingsTitleLayout);
        titleView = (TextView)view.findViewById(R.id.settingsAppTitle);
        backArrow = (Button)view.findViewById(R.id.settingsBackArrow);
        logoButton = (ImageButton)view.findViewById(R.id.settingsLogoButton);

        activity = (MainActivity)getActivity();

        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("state", "settings");
        editor.apply();

        // Each tap creates fresh fragment instances rather than reusing earlier ones.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                android.app.Fragment fragSettings = new FragmentSettings();
                android.app.Fragment fragMain = new MainFragment();

                // The content swap and the headline swap are committed as two transactions. Only
                // the first is animated, and the zero ids in its exit slots make the outgoing
                // fragment leave without a slide.
                activity.transaction = getFragmentManager().beginTransaction();
                activity.transaction.setCustomAnimations(R.animator.slide_up, 0,
                        R.animator.slide_up, 0);
                activity.transaction.replace(R.id.fragSettCont, fragSettings);
                activity.transaction.commit();

                activity.transaction = getFragmentManager().beginTransaction();
                activity.transaction.replace(R.id.fragHeadlineCont, fragMain);
                activity.transaction.commit();

            }
        });

        //Applying animation
        String animateField = activity.prefs.getString("animate", "");
        if(animateField.equalsIgnoreCase("yes")){
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_arrow_down);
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

            backArrow.startAnimation(animation);
        }


        return view;
    }
}
