/*
 * Lets the user pick one of eight coloured tiles and records the choice as an integer from 30 to
 * 37 under the key "EMOJI_VALUE" in a private shared preferences file, confirming each pick with a
 * toast. onCreate must run first: it opens the preferences, creates the one editor that onClick
 * reuses, and registers the activity as the click listener of every tile. Every tile writes the
 * same key, so only the most recent pick is kept.
 */
package com.example.nightclock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.nightclock.ui.BaseActivity;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/**
 * The activity is the click listener for all eight tiles, so a single onClick tells them apart by
 * view id.
 */
public class Set_EmojiScreenSaver extends BaseActivity implements View.OnClickListener {


    public CheckBox startMutedCheckBox;
    public TextView videoStatusText;
    public SharedPreferences prefs;
    /**
     * Created once in onCreate and shared by every tap; each tap puts a value and calls apply on
     * this same editor.
     */
    public SharedPreferences.Editor prefsEditor;

    public RelativeLayout yellowLayout;
    public RelativeLayout whiteLayout;
    public RelativeLayout greenLayout;
    public RelativeLayout orangeLayout;
    public RelativeLayout redLayout;
    public RelativeLayout blueLayout;
    public RelativeLayout cyanLayout;
    public RelativeLayout violetLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set__emoji_screen_saver);

        startMutedCheckBox = (CheckBox) this.findViewById(R.id.cb_start_muted);
        videoStatusText = (TextView) this.findViewById(R.id.tv_video_status);

        // The file name comes from a string resource, so any reader of EMOJI_VALUE must open the
        // file under that same resource name.
        prefs = getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), MODE_PRIVATE);
        prefsEditor = prefs.edit();


        // If the layout lacks any of these ids, findViewById returns null and the matching
        // setOnClickListener call below throws a NullPointerException.
        whiteLayout = (RelativeLayout) findViewById(R.id.white);
        yellowLayout = (RelativeLayout) findViewById(R.id.yellow);
        greenLayout = (RelativeLayout) findViewById(R.id.green);
        orangeLayout = (RelativeLayout) findViewById(R.id.orange);
        redLayout = (RelativeLayout) findViewById(R.id.red);
        blueLayout = (RelativeLayout) findViewById(R.id.blue);
        cyanLayout = (RelativeLayout) findViewById(R.id.cayan);
        violetLayout = (RelativeLayout) findViewById(R.id.voilet);

        // Passing this routes taps on every tile to onClick; a tile without a listener would be
        // ignored.
        whiteLayout.setOnClickListener(this);
        yellowLayout.setOnClickListener(this);
        greenLayout.setOnClickListener(this);
        orangeLayout.setOnClickListener(this);
        redLayout.setOnClickListener(this);
        blueLayout.setOnClickListener(this);
        cyanLayout.setOnClickListener(this);
        violetLayout.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {

        // Each color layout stores its own emoji value
        switch (v.getId()) {
            case R.id.white:
                // For example, tapping white stores 30, and a later tap on voilet overwrites it
                // with 37, because both use the same key.
                prefsEditor.putInt("EMOJI_VALUE", 30);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the UI thread does not wait; the toast does not depend on the
                // write succeeding.
                prefsEditor.apply();
                Toast.makeText(this, "Emoji  Sets Successfully", Toast.LENGTH_SHORT).show();

                break;
            case R.id.yellow:
                prefsEditor.putInt("EMOJI_VALUE", 31);
                prefsEditor.apply();
                Toast.makeText(this, "Emoji  Sets Successfully", Toast.LENGTH_SHORT).show();

                break;
            case R.id.green:
                prefsEditor.putInt("EMOJI_VALUE", 32);
                prefsEditor.apply();
                Toast.makeText(this, "Emoji  Sets Successfully", Toast.LENGTH_SHORT).show();

                break;
            case R.id.orange:
                prefsEditor.putInt("EMOJI_VALUE", 33);
                prefsEditor.apply();
                Toast.makeText(this, "Emoji  Sets Successfully", Toast.LENGTH_SHORT).show();

                break;
            case R.id.red:
                prefsEditor.putInt("EMOJI_VALUE", 34);
                prefsEditor.apply();
                Toast.makeText(this, "Emoji  Sets Successfully", Toast.LENGTH_SHORT).show();

                break;
            case R.id.blue:
                prefsEditor.putInt("EMOJI_VALUE", 35);
                prefsEditor.apply();
                Toast.makeText(this, "Emoji  Sets Successfully", Toast.LENGTH_SHORT).show();

                break;
            case R.id.cayan:
                prefsEditor.putInt("EMOJI_VALUE", 36);
                prefsEditor.apply();
                Toast.makeText(this, "Emoji  Sets Successfully", Toast.LENGTH_SHORT).show();

                break;
            case R.id.voilet:
                prefsEditor.putInt("EMOJI_VALUE", 37);
                prefsEditor.apply();
                Toast.makeText(this, "Emoji  Sets Successfully", Toast.LENGTH_SHORT).show();

                break;


        }

    }
}
