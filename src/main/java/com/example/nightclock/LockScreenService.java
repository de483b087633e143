/*
 * Keeps LockScreenReceiver registered for screen-off, user-present and boot broadcasts for as long
 * as this started service is alive; onBind returns null, so clients cannot bind to it.
 */
package com.example.nightclock;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class LockScreenService extends Service {

    public LockScreenReceiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

        receiver = new LockScreenReceiver();
        IntentFilter bootFilter = new IntentFilter(Intent.ACTION_BOOT_COMPLETED);
        // One receiver instance is registered under three filters, so the single
        // unregisterReceiver call in onDestroy removes all three registrations.
        registerReceiver(receiver, bootFilter);
        IntentFilter screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(receiver, screenOffFilter);
        IntentFilter userPresentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        registerReceiver(receiver, userPresentFilter);
    }



    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Let the system recreate the service if its process is killed.
        return START_STICKY;
    }
}
