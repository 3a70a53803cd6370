/*
 * Shows the headline bar of the appearance page, with a back arrow. Creating the view stores
 * "appearance" under the "state" preference, asks the activity to save animate mode "yes", and
 * starts an upward rotation on the back arrow. A tap on the arrow returns to the settings page by
 * replacing the content container with a new FragmentSettings and the headline container with a
 * new SettingsFragment, through the activity's shared transaction field.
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

public final class AppearanceFragment extends Fragment {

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

        view = inflater.inflate(R.layout.fragment_headline_appearance, container, false);

        titleLayout = (RelativeLayout)view.findViewById(R.id.appearanceTitleLayout);
        titleView = (TextView)view.findViewById(R.id.appearanceAppTitle);
        backArrow = (Button)view.findViewById(R.id.appearanceBackArrow);
        closeButton = (ImageButton)view.findViewById(R.id.closeButton);

        activity = (MainActivity)getActivity();

        // apply() queues the disk write in the background, while reads through the same
        // SharedPreferences object see the new state immediately.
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

                // The content swap and the headline swap are committed as two transactions. Only
                // the first has slides; the same ids fill both the normal and pop slots.
                // activity.transaction is overwritten by the second transaction, so it ends up
                // referring to the headline swap.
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

        // The animation starts each time the view is built. Because the listener does nothing, no
        // follow-up action depends on it finishing.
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
