/*
 * Shows a long toast for any broadcast it receives; the intent's extras are never read, so every
 * reminder shows the same text.
 */
package com.ixsalin.iptv.android.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.stream.telecast.player.R;

/** Receives a reminder's alarm and tells the user that the programme starts. */
public class MyIntentService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, R.string.reminder_due, Toast.LENGTH_LONG).show();
    }
}
