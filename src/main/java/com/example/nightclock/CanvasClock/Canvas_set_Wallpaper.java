package com.example.nightclock.CanvasClock;

import android.os.Bundle;

import b.b.k.j_2;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/**
 * Only inflates the test_ layout in onCreate and keeps no fields or state of its own.
 */
public class Canvas_set_Wallpaper extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_);
    }
}
