/*
 * Lets the user choose which screen saver is stored under the "emoji" key in the myprefs
 * preferences file. Three of the six buttons use this activity as their click listener; onClick
 * maps each to a saver number, and setScreenSaver writes that number and confirms with a toast.
 */
package com.example.nightclock;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import app.nightclock.ui.BaseActivity;

public class ScreenSaver_Button extends BaseActivity implements View.OnClickListener {

    public Button btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix;
    public CheckBox cbMuted;
    public TextView tvStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_saver_activity);
        cbMuted = findViewById(R.id.cb_start_muted);
        tvStatus = findViewById(R.id.tv_video_status);

        btnOne = findViewById(R.id.btn_one);
        btnTwo = findViewById(R.id.btn_two);
        btnThree = findViewById(R.id.btn_three);
        btnFour = findViewById(R.id.btn_four);
        btnFive = findViewById(R.id.btn_five);
        btnSix = findViewById(R.id.btn_six);


        // btnFour to btnSix are found but given no listener, so onClick never receives them.
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Button one stores 1, button two stores 2 and button three stores 3; any other view
        // returns without writing anything.
        switch (v.getId()) {
            case R.id.btn_one:
                setScreenSaver(1);
                return;
            case R.id.btn_three:
                setScreenSaver(3);
                return;
            case R.id.btn_two:
                setScreenSaver(2);
                return;
            default:
                return;
        }
    }

    /** Stores the saver LockScreenReceiver starts at screen off: 1 emoji, 2 edge, 3 clock. */
    public void setScreenSaver(int saver) {
        // apply writes in the background, and a later choice replaces the earlier one under the
        // same key.
        getSharedPreferences("myprefs", MODE_PRIVATE).edit().putInt("emoji", saver).apply();
        Toast.makeText(this, "Screen Saver Sets Successfully", Toast.LENGTH_SHORT).show();
    }
}
