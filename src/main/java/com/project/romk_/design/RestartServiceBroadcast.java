package com.project.romk_.design;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RestartServiceBroadcast extends BroadcastReceiver {

    // this broadcast starts StatusBarService again when it is received

    @Override
    public void onReceive(Context context, Intent intent) {
        // Restarts StatusBarService each time this broadcast arrives.
        context.startService(new Intent(context, StatusBarService.class));
    }
}
