/*
 * Starts StatusBarService whenever this receiver gets a broadcast, whatever the intent's action.
 */
package com.project.romk_.design;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, StatusBarService.class);
        context.startService(i);
    }
}
