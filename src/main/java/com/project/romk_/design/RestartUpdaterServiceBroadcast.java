package com.project.romk_.design;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RestartUpdaterServiceBroadcast extends BroadcastReceiver {

    // this broadcast, sent by a destroyed UpdaterService, starts UpdaterService again

    @Override
    public void onReceive(Context context, Intent intent) {
        // If UpdaterService is already running, this only delivers another start command rather
        // than a second instance.
        context.startService(new Intent(context, UpdaterService.class));
    }
}
