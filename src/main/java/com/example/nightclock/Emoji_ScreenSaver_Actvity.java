/*
 * Shows a full-screen night display with the current time, the battery level and a chosen emoji
 * image at reduced brightness. onCreate sets up the window and views and writes a first time
 * value. It then posts a task that, three seconds later, takes a full wake lock, adds flags so the
 * window shows over the keyguard and keeps the screen on, and loads the emoji stored in shared
 * preferences. A battery broadcast receiver is registered in onCreate and unregistered in
 * onDestroy, and it keeps the percentage text and charging icon current. onDestroy also cancels
 * the delayed task and releases the wake lock if it is held.
 */
package com.example.nightclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Emoji_ScreenSaver_Actvity extends AppCompatActivity {

    public ImageView emojiIcon;
    public ImageView batteryIcon;

    /**
     * Created and acquired only inside the delayed task, so it stays null if the activity is
     * destroyed within the first three seconds; onDestroy checks for that.
     */
    public PowerManager.WakeLock wakeLock;
    public PowerManager powerManager;
    public TextView clockText;
    public TextView messageText;

    public SharedPreferences prefs;
    /**
     * Holds the three-second task so that onDestroy can cancel it with removeCallbacksAndMessages.
     */
    public Handler handler;

    /**
     * The last EXTRA_LEVEL value from the battery broadcast, or 0 when the intent lacks that
     * extra.
     */
    public int batteryLevel;
    public TextView batteryPercentText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // The title feature has to be requested before setContentView, which follows below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setContentView(R.layout.emoji_screen_saver_actvity);

            emojiIcon = findViewById(R.id.emoji_icon);
            messageText = findViewById(R.id.text);
            batteryIcon = findViewById(R.id.batteryImg);
            batteryPercentText = findViewById(R.id.batteryPercent);
            clockText = findViewById(R.id.clock);
            // The first value, in 24-hour form, e.g. "21:05"; the layout's TextClock keeps it
            // current.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            String date = simpleDateFormat.format(Calendar.getInstance().getTime());

            clockText.setText(date);

            // The delayed task reads the emoji choice from this same preferences file.
            prefs = getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);


            handler = new Handler();
            // Runs on the main thread 3000 ms after onCreate, so the wake lock, the lock-screen
            // flags and the emoji image all wait until then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                    // FULL_WAKE_LOCK combined with ACQUIRE_CAUSES_WAKEUP turns the screen on when
                    // acquired. acquire() takes no timeout, so the lock stays held until onDestroy
                    // releases it.
                    wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
                    wakeLock.acquire();
                    getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

                    // Stored codes 30 to 37 pick drawables one to eight in order, so 32 shows
                    // three. A missing value (-1) or any other code leaves the image the layout
                    // already has.
                    int emoji = prefs.getInt("EMOJI_VALUE", -1);
                    Log.e("share", "" + emoji);

                    if (emoji != -1) {
                        if (emoji == 30) {
                            emojiIcon.setImageResource(R.drawable.one);
                        } else if (emoji == 31) {
                            emojiIcon.setImageResource(R.drawable.two);
                        } else if (emoji == 32) {
                            emojiIcon.setImageResource(R.drawable.three);
                        } else if (emoji == 33) {
                            emojiIcon.setImageResource(R.drawable.four);
                        } else if (emoji == 34) {
                            emojiIcon.setImageResource(R.drawable.five);
                        } else if (emoji == 35) {
                            emojiIcon.setImageResource(R.drawable.six);
                        } else if (emoji == 36) {
                            emojiIcon.setImageResource(R.drawable.seven);
                        } else if (emoji == 37) {
                            emojiIcon.setImageResource(R.drawable.eight);
                        }


                    }
                }
            }, 3000);

            batteryIcon = (ImageView) findViewById(R.id.batteryImg);
            batteryPercentText = (TextView) findViewById(R.id.batteryPercent);
            // ACTION_BATTERY_CHANGED is sticky, so registering delivers the last battery state at
            // once and fills the text and icon without waiting for a change.
            registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // A brightness of 0.3 on the 0 to 1 scale overrides the system setting only while this
            // window is shown.
            layoutParams.screenBrightness = 0.3f;
            getWindow().setAttributes(layoutParams);
        }


    @Override
    public void onDestroy() {
        unregisterReceiver(batteryReceiver);
        // A pending wake-up is dropped and a held wake lock released with the screen.
        handler.removeCallbacksAndMessages(null);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        super.onDestroy();
    }
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            batteryPercentText.setText(batteryLevel + "%");
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            // Only AC and USB count as charging. Any other plug type, including unplugged (0), and
            // a missing extra (-1) show the plain battery icon.
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC|| plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                batteryIcon.setBackgroundResource(R.drawable.ic_battery_charging_50_black_24dp);
            } else {
                batteryIcon.setBackgroundResource(R.drawable.ic_battery);
            }



        }


    };
}
