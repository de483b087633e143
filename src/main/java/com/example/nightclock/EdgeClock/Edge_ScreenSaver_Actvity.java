/*
 * Full-screen clock screen that, three seconds after it opens, wakes the device, shows over the
 * lock screen, keeps the display on, and tints the clock text from a stored integer. onCreate sets
 * the layout and the first time text, then posts one delayed task on a Handler. That task takes a
 * full wake lock, sets the window flags and reads the color choice. onDestroy cancels the task if
 * it has not run yet and releases the lock if it is held, so the lock lives only as long as this
 * activity.
 */
package com.example.nightclock.EdgeClock;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.text.SimpleDateFormat;

public class Edge_ScreenSaver_Actvity extends AppCompatActivity {
    public PowerManager.WakeLock wakeLock;
    public PowerManager powerManager;
    public SharedPreferences preferences;
    public TextView clockTextView;
    public Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.edge_screen_saver);
        clockTextView=(TextView) findViewById(R.id.clocltime);
        // The first value; the layout's TextClock keeps it current in the same format.
        clockTextView.setText(new SimpleDateFormat(" dd MMM, yyyy h:mm a").format(System.currentTimeMillis()));
        // The preferences are opened now but read only inside the delayed task, so the color
        // reflects whatever was stored by the time that task runs.
        preferences=getSharedPreferences(getResources().getString(R.string.my_shared_prefrences),MODE_PRIVATE);
        Log.e(" value","a gai value");
        handler = new Handler();
        // Runs once, 3000 ms after creation, on the main thread; if the activity is destroyed
        // first, onDestroy removes it and no wake lock is taken.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A full wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired;
                // acquire is called without a timeout, so the lock is held until onDestroy
                // releases it.
                powerManager=(PowerManager) getSystemService(POWER_SERVICE);
                wakeLock=powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK
                                | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        "TAG");
                wakeLock.acquire();
                // These flags let the window show above the keyguard, turn the screen on and keep
                // it on while this window is visible.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        |WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        |WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        |WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        |WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
               // getInt returns -1 when no value is stored, which is treated the same as 40 and
               // gives white text; 41 through 47 each select another fixed color, and any other
               // value leaves the color set by the layout.
               int edgeColor= preferences.getInt("EDGE_VALUE",-1);
               Log.e("share",""+edgeColor);
               if (edgeColor==-1||edgeColor==40){
                   clockTextView.setTextColor(Color.parseColor("#FFFFFF"));
               }else if (edgeColor==41){
                   clockTextView.setTextColor(Color.parseColor("#FFD600"));
               }else if (edgeColor==42){
                   clockTextView.setTextColor(Color.parseColor("#00ab47"));
               }else if (edgeColor==43){
                   clockTextView.setTextColor(Color.parseColor("#FF6D00"));
               }else if (edgeColor==44){
                   clockTextView.setTextColor(Color.parseColor("#D50000"));
               }else if (edgeColor==45){
                   clockTextView.setTextColor(Color.parseColor("#2962FF"));
               }else if (edgeColor==46){
                   clockTextView.setTextColor(Color.parseColor("#00B8D4"));
               }else if (edgeColor==47){
                   clockTextView.setTextColor(Color.parseColor("#AA00FF"));
               }
            }
        },3000);

    }

    @Override
    public void onDestroy() {
        // A pending wake-up is dropped and a held wake lock released with the screen.
        handler.removeCallbacksAndMessages(null);
        // The lock is null when the activity is destroyed before the delayed task ran, and the
        // isHeld check avoids releasing a lock that is no longer held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }
}
