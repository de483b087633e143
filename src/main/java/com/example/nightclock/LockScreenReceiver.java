/*
 * Turns system screen events into activity launches. Unlocking opens LockScreen, and turning the
 * screen off opens one of three screen savers, chosen by an int stored in preferences.
 */
package com.example.nightclock;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.nightclock.EdgeClock.Edge_ScreenSaver_Actvity;

public class LockScreenReceiver extends BroadcastReceiver {

    public SharedPreferences prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        

        // Read again on every broadcast, so a new choice takes effect from the next screen-off.
        prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);

        // Other actions, such as the boot action the service also registers for, match neither
        // branch and do nothing.
        if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
            try {
                // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to
                // start one. The flags are distinct bits, so adding them gives the same value as
                // OR-ing them.
                Intent startIntent = new Intent(context, LockScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                + Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                context.startActivity(startIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        else if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){

            // A value of 1 starts the emoji saver, 2 the edge saver and 3 ScreenSaverActivity. The
            // default 0, or any other value, starts nothing.
            int saver = prefs.getInt("emoji", 0);
            Log.e("id", saver+"");

            try {
                if(saver == 1){
                    Intent startIntent = new Intent(context, Emoji_ScreenSaver_Actvity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    + Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                    context.startActivity(startIntent);
                }
                if(saver == 2){
                    Intent startIntent = new Intent(context, Edge_ScreenSaver_Actvity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    + Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                    context.startActivity(startIntent);
                }
                if(saver == 3){
                    Intent startIntent = new Intent(context, ScreenSaverActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    + Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                    context.startActivity(startIntent);

                }


            } catch (ActivityNotFoundException e) {
                // A missing activity only prints the stack trace, so the broadcast finishes
                // without a launch.
                e.printStackTrace();
            }
        }
    }
}
