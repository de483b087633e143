/*
 * Shows a dimmed full-screen night clock with the time, day, date and battery level. onCreate
 * fills the time and date text, registers batteryReceiver for battery broadcasts, and sets the
 * window brightness to 30 percent. It then posts a task that runs three seconds later: the task
 * acquires a full wake lock, adds window flags that turn the screen on and show it over the
 * keyguard, and colors the three clock views from the COLOR_VALUE code that SetScreenSaverActivity
 * stores. onDestroy unregisters the receiver, drops the pending task and releases the wake lock.
 */
package com.example.nightclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ScreenSaverActivity extends AppCompatActivity {
    /**
     * Null until the delayed task runs, which is why onDestroy checks for null and isHeld before
     * releasing.
     */
    public PowerManager.WakeLock wakeLock;
    public PowerManager pm;
    public TextView clockTime, clockDate;
    public TextClock clockDay;
    public ImageView batteryImg;
    public TextView batteryPercent;
    public SharedPreferences prefs;
    /**
     * Created in onCreate on the main thread, so the posted task also runs on the main thread and
     * can change views.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar
        setContentView(R.layout.activity_screen_saver);

        prefs = getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);


        batteryImg = findViewById(R.id.batteryImg);
        batteryPercent = findViewById(R.id.batteryPercent);


        clockTime = findViewById(R.id.clockTime);
        clockDay = findViewById(R.id.clockDay);
        clockDate = findViewById(R.id.clockDate);

        // The pattern gives two-digit day and month and a four-digit year, separated by dots.
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
        Calendar c = Calendar.getInstance();

        // The date text is set here from the moment onCreate runs.
        clockDate.setText(df.format(c.getTime()));


//get current time
        SimpleDateFormat s = new SimpleDateFormat("hh:mm a");
        // "hh:mm a" is 12-hour time with the AM/PM marker, for example 09:05 PM. These are the
        // first values; the layout's TextClocks keep time and date current.
        String t = s.format(new Date());

//display current time
        clockTime.setText(t);


        // Battery Level

        batteryImg = (ImageView) findViewById(R.id.batteryImg);
        batteryPercent = (TextView) findViewById(R.id.batteryPercent);

        // ACTION_BATTERY_CHANGED is sticky, so onReceive fires right after registering with the
        // current state, and again on each change; the battery views are found before this, so
        // onReceive can use them.
        registerReceiver(this.batteryReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        //Set low brightness
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 30 / 100.0f is 0.3 on the 0-to-1 brightness scale; the float divisor keeps this from
        // being integer division, which would give 0.
        lp.screenBrightness = 30 / 100.0f;
        getWindow().setAttributes(lp);


        //Time countdown

        handler = new Handler();
        Runnable wakeUpTask = new Runnable() {
            @Override
            public void run() {
                pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired; acquire has
                // no timeout, so the lock stays held until onDestroy releases it.
                wakeLock = pm.newWakeLock((PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), "TAG");
                wakeLock.acquire();
                // These flags keep the screen on and let the window show and wake the display over
                // the lock screen.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);


                // -1 is the default when the key was never written, and that case falls to white.
                // Codes 11 to 18 each pick a color; for example, 15, stored by the red option,
                // gives #D50000. Any other code leaves the colors as the layout set them.
                int color = prefs.getInt("COLOR_VALUE", -1);
                if (color != -1) {
                    if (color == 18) {
                        clockTime.setTextColor(Color.parseColor("#AA00FF"));
                        clockDay.setTextColor(Color.parseColor("#AA00FF"));
                        clockDate.setTextColor(Color.parseColor("#AA00FF"));
                    } else if (color == 12) {
                        clockTime.setTextColor(Color.parseColor("#FFD600"));
                        clockDay.setTextColor(Color.parseColor("#FFD600"));
                        clockDate.setTextColor(Color.parseColor("#FFD600"));
                    } else if (color == 13) {
                        clockTime.setTextColor(Color.parseColor("#00ab47"));
                        clockDay.setTextColor(Color.parseColor("#00ab47"));
                        clockDate.setTextColor(Color.parseColor("#00ab47"));
                    } else if (color == 14) {
                        clockTime.setTextColor(Color.parseColor("#FF6D00"));
                        clockDay.setTextColor(Color.parseColor("#FF6D00"));
                        clockDate.setTextColor(Color.parseColor("#FF6D00"));
                    } else if (color == 15) {
                        clockTime.setTextColor(Color.parseColor("#D50000"));
                        clockDay.setTextColor(Color.parseColor("#D50000"));
                        clockDate.setTextColor(Color.parseColor("#D50000"));
                    } else if (color == 16) {
                        clockTime.setTextColor(Color.parseColor("#2962FF"));
                        clockDay.setTextColor(Color.parseColor("#2962FF"));
                        clockDate.setTextColor(Color.parseColor("#2962FF"));
                    } else if (color == 17) {
                        clockTime.setTextColor(Color.parseColor("#00B8D4"));
                        clockDay.setTextColor(Color.parseColor("#00B8D4"));
                        clockDate.setTextColor(Color.parseColor("#00B8D4"));
                    } else if (color == 11) {
                        clockTime.setTextColor(Color.parseColor("#FFFFFF"));
                        clockDay.setTextColor(Color.parseColor("#FFFFFF"));
                        clockDate.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                } else {
                    clockTime.setTextColor(Color.parseColor("#FFFFFF"));
                    clockDay.setTextColor(Color.parseColor("#FFFFFF"));
                    clockDate.setTextColor(Color.parseColor("#FFFFFF"));
                }


            }
        };
        // 3000 ms after onCreate, the wake lock is taken and the colors are applied.
        handler.postDelayed(wakeUpTask, 3000);// wait 3 seconds


    }


    /**
     * Shows EXTRA_LEVEL followed by a percent sign, so a level of 57 reads "57%". The charging
     * icon appears only for AC or USB power; any other plugged value, including the -1 default,
     * shows the plain icon.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            batteryLevel = level;
            batteryPercent.setText(level + "%");
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                batteryImg.setBackgroundResource(R.drawable.ic_battery_charging_50_black_24dp);
            } else {
                batteryImg.setBackgroundResource(R.drawable.ic_battery);
            }
        }
    };
    /**
     * Holds the level from the most recent battery broadcast, starting at 0 before the first one
     * arrives.
     */
    public int batteryLevel;


    @Override
    public void onDestroy() {
        // Unregister the battery receiver
        this.unregisterReceiver(this.batteryReceiver);
        // A pending wake-up is dropped and a held wake lock released with the screen.
        handler.removeCallbacksAndMessages(null);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }


}
