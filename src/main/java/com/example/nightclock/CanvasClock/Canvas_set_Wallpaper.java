/*
 * Shows the layout R.layout.test_ as its whole screen and has no other behavior.
 */
package com.example.nightclock.CanvasClock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class Canvas_set_Wallpaper extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_);
    }
}
