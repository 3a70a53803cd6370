/*
 * Inflates the about screen, sets the scroll view's background drawable and fills the version text
 * with a string resource followed by a fixed version suffix.
 */
package com.project.romk_.design;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public final class AboutFragment extends Fragment {

    ScrollView aboutScrollView;
    TextView versionText;
    View rootView;
    private MainActivity mainActivity;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_about, container, false);

        // The activity is cast to MainActivity, so the fragment must be hosted by that activity or
        // a ClassCastException is thrown here.
        mainActivity = ((MainActivity) getActivity());

        aboutScrollView = (ScrollView) rootView.findViewById(R.id.aboutScrollView);
        versionText = (TextView) rootView.findViewById(R.id.textAppVersion);

        // From API 21 the drawable is loaded through the activity's getDrawable; older releases
        // set the same background by resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            aboutScrollView.setBackground(getActivity().getDrawable(R.drawable.settings_background_poly2_flip));
        else aboutScrollView.setBackgroundResource(R.drawable.settings_background_poly2_flip);

        String appVersion = getString(R.string.app_version);
        // The suffix is appended with no separator, so any space or label punctuation must come
        // from the resource string.
        appVersion += "1.7.3";
        versionText.setText(appVersion);

        return this.rootView;
    }
}
