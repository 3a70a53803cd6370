/*
 * Moves a menu panel between two vertical positions and swaps which drawer buttons are visible.
 * The class is created with new from an existing activity, and its four activity fields all hold
 * that activity. The constructor looks up every view once. animateMenu sends state 0 to
 * animateDown and state 1 to animateUp. Each of those runs a 200 ms TranslateAnimation that moves
 * nothing and serves as a timer: its start callback begins a 100 ms translationY animation, and
 * its end callback sets button visibility.
 */
package com.project.romk_.design;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class MenuAnimator extends MainActivity {

    /**
     * The views must already be in the activity's layout at this point, because these lookups run
     * only here and the fields are never refreshed.
     */
    MenuAnimator(Activity currentActivity){
        this.rootActivity = currentActivity;
        this.menuActivity = rootActivity;
        this.drawerActivity = rootActivity;
        this.drawerDownActivity = rootActivity;
        menuLayout = rootActivity.findViewById(R.id.layoutMenu);
        menuButtonLayout = menuActivity.findViewById(R.id.layoutForMenuButton);
        menuDrawerButton = drawerActivity.findViewById(R.id.buttonMenuDrawer);
        menuDrawerButton2 = drawerActivity.findViewById(R.id.buttonMenuDrawer2);
        menuDrawerDownButton = drawerActivity.findViewById(R.id.buttonMenuDrawerDown);
        menuDrawerDownButton2 = drawerActivity.findViewById(R.id.buttonMenuDrawerDown2);
    }

    Activity rootActivity;
    Activity menuActivity;
    Activity drawerActivity;
    Activity drawerDownActivity;
    private View menuLayout;
    private View menuButtonLayout;
    private View menuDrawerButton;
    private View menuDrawerButton2;
    private View menuDrawerDownButton;
    private View menuDrawerDownButton2;

    public final void animateDown(final View viewToAnimate) {
        // All deltas are zero, so nothing moves; the 200 ms run only spaces out the start and end
        // callbacks.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 0);
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Slides to menuTopOffset, a value inherited from MainActivity, in 100 ms, so the
                // slide finishes before the 200 ms timer ends.
                menuLayout.animate().translationY(menuTopOffset).setDuration(100);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                menuButtonLayout.setBackgroundColor(Color.TRANSPARENT);
                // Clears the static blur flag held in MainActivity once the menu is down.
                MainActivity.blurPending = false;
                menuDrawerButton2.setVisibility(View.INVISIBLE);
                menuDrawerButton.setVisibility(View.VISIBLE);
                menuDrawerDownButton.setVisibility(View.INVISIBLE);
                // In the down state the first drawer button and the second down button are visible
                // and their partners are hidden; animateUp sets the reverse.
                menuDrawerDownButton2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        menuLayout.startAnimation(anim);
    }

    public final void animateUp(final View viewToAnimateUp) {
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 0);
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The up state uses the inherited switcherMargin as its target translation.
                menuLayout.animate().translationY(switcherMargin).setDuration(100);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                menuDrawerButton.setVisibility(View.INVISIBLE);

                menuDrawerButton2.setVisibility(View.VISIBLE);
                menuDrawerDownButton2.setVisibility(View.INVISIBLE);

                menuDrawerDownButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        menuLayout.startAnimation(anim);
    }

    /**
     * Any state other than 0 or 1 does nothing.
     */
    public final void animateMenu(int menuState) {
        switch (menuState) {
            case 0:
                animateDown(menuLayout);
                break;
            case 1:
                animateUp(menuLayout);
                break;
            default:
                break;
        }
    }
}
