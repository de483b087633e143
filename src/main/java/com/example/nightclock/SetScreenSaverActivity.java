/*
 * Lets the user choose the text color for the night clock screen saver. All eight color rows share
 * this activity's onClick, which stores a code from 11 to 18 under COLOR_VALUE in the
 * string-resource-named preferences file and shows a toast. ScreenSaverActivity reads that code in
 * its delayed task and maps each value back to a hex color.
 */
package com.example.nightclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import app.nightclock.ui.BaseActivity;

public class SetScreenSaverActivity extends BaseActivity implements View.OnClickListener {
    public CheckBox cbMuted;
    public TextView tvStatus;
    public RelativeLayout whiteOption, yellowOption, greenOption, orangeOption, redOption, blueOption, cyanOption, violetOption;
    public SharedPreferences prefs;
    /**
     * A single editor, created in onCreate and reused for every click; each click that stores a
     * value commits it with apply.
     */
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_screen_saver);

        cbMuted = findViewById(R.id.cb_start_muted);
        tvStatus = findViewById(R.id.tv_video_status);
        prefs = getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        whiteOption = findViewById(R.id.white);
        yellowOption = findViewById(R.id.yellow);
        greenOption = findViewById(R.id.green);
        orangeOption = findViewById(R.id.orange);
        redOption = findViewById(R.id.red);
        blueOption = findViewById(R.id.blue);
        cyanOption = findViewById(R.id.cayan);
        violetOption = findViewById(R.id.voilet);


        whiteOption.setOnClickListener(this);
        yellowOption.setOnClickListener(this);
        greenOption.setOnClickListener(this);
        orangeOption.setOnClickListener(this);
        redOption.setOnClickListener(this);
        blueOption.setOnClickListener(this);
        cyanOption.setOnClickListener(this);
        violetOption.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Codes match ScreenSaverActivity's table: white 11, yellow 12, green 13, orange 14, red
        // 15, blue 16, cyan 17, violet 18.
        switch (v.getId()) {
            case R.id.white:

                prefsEditor.putInt("COLOR_VALUE", 11);
                break;
            case R.id.yellow:

                prefsEditor.putInt("COLOR_VALUE", 12);

                break;
            case R.id.green:

                prefsEditor.putInt("COLOR_VALUE", 13);

                break;
            case R.id.orange:

                prefsEditor.putInt("COLOR_VALUE", 14);

                break;
            case R.id.red:

                prefsEditor.putInt("COLOR_VALUE", 15);

                break;
            case R.id.blue:

                prefsEditor.putInt("COLOR_VALUE", 16);

                break;
            case R.id.cayan:

                prefsEditor.putInt("COLOR_VALUE", 17);


                break;
            case R.id.voilet:

                prefsEditor.putInt("COLOR_VALUE", 18);


                break;
            default:
                // Any other view returns before apply and the toast, so nothing is written.
                return;
        }
        // apply writes asynchronously; the new code is read the next time ScreenSaverActivity's
        // delayed task runs.
        prefsEditor.apply();
        Toast.makeText(this, "Clock Color Sets Successfully", Toast.LENGTH_SHORT).show();

    }
}
