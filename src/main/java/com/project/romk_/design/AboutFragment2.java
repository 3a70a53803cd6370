/*
 * Shows a headline bar with a back arrow for a sub-page of the settings screen. When its view is
 * created, it writes "appearance" under the "state" preference, asks the activity to save animate
 * mode "yes", and plays an upward rotation on the back arrow. Tapping the arrow swaps both the
 * settings content container and the headline container back to new settings fragments, using the
 * activity's shared transaction field.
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

public final class AboutFragment2 extends Fragment {

    MainActivity activity;
    View view;
    Button backArrow;
    RelativeLayout titleLayout;
    TextView titleView;
    ImageButton closeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                   Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_headline_about, container, false);

        titleLayout = (RelativeLayout)view.findViewById(R.id.aboutTitleLayout);
        titleView = (TextView)view.findViewById(R.id.aboutAppTitle);
        backArrow = (Button)view.findViewById(R.id.aboutBackArrow);
        closeButton = (ImageButton)view.findViewById(R.id.closeButton);

        activity = (MainActivity)getActivity();

        // apply() writes to disk asynchronously, but the new value is visible at once to later
        // reads through the same SharedPreferences object.
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("state", "appearance");
        editor.apply();

        //saving animateMode
        activity.saveAnimateMode("yes");

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                android.app.Fragment fragSettings = new FragmentSettings();
                android.app.Fragment settingsFragment = new SettingsFragment();

                // Two separate transactions are committed. The first replaces the content
                // container and sets the enter and exit slides, which are also reused as the pop
                // animations. The second swaps the headline with no animation. Both are stored in
                // activity.transaction, so the field holds the second one afterwards.
                activity.transaction = getFragmentManager().beginTransaction();
                activity.transaction.setCustomAnimations(R.animator.slide_from_left,
                        R.animator.slide_in_right, R.animator.slide_from_left, R.animator.slide_in_right);
                activity.transaction.replace(R.id.fragSettCont, fragSettings);
                activity.transaction.commit();

                //Change headline to settings
                activity.transaction = getFragmentManager().beginTransaction();
                activity.transaction.replace(R.id.fragHeadlineCont, settingsFragment);
                activity.transaction.commit();


            }
        });

        // The rotation runs once each time the view is created, and its listener callbacks are
        // empty, so nothing is chained after it ends.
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

        backArrow.startAnimation(animation);


        return view;
    }
}
