package com.project.romk_.design;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {
    /**
     * Shared by every instance; each construction replaces it, and saveCpuUsage needs one to have
     * been constructed first.
     */
    static Context appContext;

    public SettingsStore(Context contextParam)
    {
        appContext = contextParam;
    }

    public static void saveCpuUsage(String usage)
    {
        // Uses the same file and key that CpuMonitor.getCpuUsage reads back.
        SharedPreferences sharedPref = appContext.getSharedPreferences("sb_settings", Context.MODE_PRIVATE);

        // get editor to edit in file
        SharedPreferences.Editor editor = sharedPref.edit();

        // include values to be saved
        editor.putString("VALUE_CPU_USAGE_STR", usage);

        //save the values in the file
        editor.apply();
    }
}
