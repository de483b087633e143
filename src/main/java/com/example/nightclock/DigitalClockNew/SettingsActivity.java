/*
 * Builds the clock settings screen from stored preferences and writes each change straight back to
 * them. onCreate reads every option from one PrefsStore to pick checkbox icons, the time-format
 * sample text and seek-bar positions, then wires every row to the single onClick dispatcher.
 * Toggle rows flip the stored flag and redraw their icon in the same step. Seek bars and the color
 * dialog hand the work to separate listener classes built with this activity, and three rows open
 * other activities. The visited flag is saved last, once the screen is fully wired.
 */
package com.example.nightclock.DigitalClockNew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.nightclock.digital.settings.ColorChangedListener;
import app.nightclock.digital.settings.ColorPickedListener;
import app.nightclock.digital.settings.HorizontalSeekBarListener;
import app.nightclock.digital.settings.SizeSeekBarListener;
import app.nightclock.digital.settings.VerticalSeekBarListener;
import core.extras.app.features.storage.PrefsStore;

import com.example.nightclock.DigitalClockNew.util.CheckableRelativeLayout;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SettingsActivity extends Activity implements View.OnClickListener{
    /**
     * The store is the source of truth for every toggle: onClick reads the stored value on each
     * click rather than the icon or the layout's checked state, so the icon and the saved value
     * cannot drift apart.
     */
    public PrefsStore settings;
    public Button backButton;
    public CheckableRelativeLayout clockLayout, colorLayout, dateFormatLayout, sizeLayout, clockBackgroundLayout, dateLayout, dayOfWeekLayout, glowLayout, timeFormatLayout, showSecondsLayout;
    public TextView timeFormatText, privacyPolicyText, hexCodeText;
    public ImageView timeFormatCheckIcon, showSecondsCheckIcon, dateCheckIcon, dayOfWeekCheckIcon,glowCheckIcon;
    public SeekBar sizeSeekBar, horizontalSeekBar, verticalSeekBar;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settingsactivity);

        // Kept for the AlertDialog builder in onClick, which needs an Activity context to own the
        // dialog window.
        context = SettingsActivity.this;

        settings = new PrefsStore(SettingsActivity.this);

        backButton = (Button) findViewById(R.id.btnBack);
        clockLayout = (CheckableRelativeLayout) findViewById(R.id.layoutClock);
        colorLayout = (CheckableRelativeLayout) findViewById(R.id.layoutColor);
        clockBackgroundLayout = (CheckableRelativeLayout) findViewById(R.id.layoutClockBackground);
        sizeLayout = (CheckableRelativeLayout) findViewById(R.id.layoutSize);
        dateFormatLayout = (CheckableRelativeLayout) findViewById(R.id.layoutDateformat);
        timeFormatLayout = (CheckableRelativeLayout) findViewById(R.id.layoutTimeformat);
        showSecondsLayout = (CheckableRelativeLayout) findViewById(R.id.layoutShowSeconds);
        dateLayout = (CheckableRelativeLayout) findViewById(R.id.layoutDate);
        dayOfWeekLayout = (CheckableRelativeLayout) findViewById(R.id.layoutDayofweek);
        glowLayout = (CheckableRelativeLayout) findViewById(R.id.layoutGlow);
        privacyPolicyText = (TextView) findViewById(R.id.txtPrivacyPolicy);

        // All clickable views share this one listener and onClick dispatches on the view id, so a
        // new row needs both a registration here and a matching case in the switch.
        backButton.setOnClickListener(this);
        clockLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        clockBackgroundLayout.setOnClickListener(this);
        sizeLayout.setOnClickListener(this);
        dateFormatLayout.setOnClickListener(this);
        timeFormatLayout.setOnClickListener(this);
        showSecondsLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        dayOfWeekLayout.setOnClickListener(this);
        glowLayout.setOnClickListener(this);
        privacyPolicyText.setOnClickListener(this);

        timeFormatCheckIcon = (ImageView) findViewById(R.id.imgTimeformat);
        showSecondsCheckIcon = (ImageView) findViewById(R.id.imgShowSeconds);
        dateCheckIcon = (ImageView) findViewById(R.id.imgDate);
        dayOfWeekCheckIcon = (ImageView) findViewById(R.id.imgDayofweek);
        glowCheckIcon = (ImageView) findViewById(R.id.imgGlow);

        timeFormatText = (TextView) findViewById(R.id.txtTimeformat1);

        // These initial icon and text choices must match the ones onClick sets for the same flags;
        // for example, a stored 24-hour flag shows the checked icon with "13:00", and a 12-hour
        // one shows the plain icon with "1:00 AM".
        if(settings.is24HourFormat()){
            timeFormatCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
            timeFormatText.setText("13:00");
        } else {
            timeFormatCheckIcon.setImageResource(R.drawable.ic_checkbox);
            timeFormatText.setText("1:00 AM");
        }

        if(settings.isSecondsShown()){
            showSecondsCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            showSecondsCheckIcon.setImageResource(R.drawable.ic_checkbox);
        }

        if(settings.isDateShown()) {
            dateCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            dateCheckIcon.setImageResource(R.drawable.ic_checkbox);
        }

        if(settings.isDayOfWeekShown()){
            dayOfWeekCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            dayOfWeekCheckIcon.setImageResource(R.drawable.ic_checkbox);
        }

        if(settings.isGlowEnabled()){
            glowCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            glowCheckIcon.setImageResource(R.drawable.ic_checkbox);
        }

        // A SeekBar clamps progress to its maximum, so once setMax(60) runs, a stored size above
        // 60 is shown as 60; the listener attached afterwards takes over saving changes.
        sizeSeekBar = (SeekBar) findViewById(R.id.seekBar1);
        sizeSeekBar.setProgress(settings.getClockSize());
        sizeSeekBar.setMax(60);
        sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(SettingsActivity.this));

        // Both offset bars run from 0 to 100 and are restored from their own stored values in the
        // same way as the size bar.
        verticalSeekBar = (SeekBar) findViewById(R.id.seekVertical);
        verticalSeekBar.setProgress(settings.getVerticalOffset());
        verticalSeekBar.setMax(100);
        verticalSeekBar.setOnSeekBarChangeListener(new VerticalSeekBarListener(SettingsActivity.this));

        horizontalSeekBar = (SeekBar) findViewById(R.id.seekHorizontal);
        horizontalSeekBar.setProgress(settings.getHorizontalOffset());
        horizontalSeekBar.setMax(100);
        horizontalSeekBar.setOnSeekBarChangeListener(new HorizontalSeekBarListener(SettingsActivity.this));

        // Written on every creation of this screen, after all views and listeners are set up.
        settings.setSettingsVisited(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnBack:
                finish();
                break;

            case R.id.layoutClock:
                startActivity(new Intent(SettingsActivity.this, ClockSelectionActivity.class));

                break;

            case R.id.layoutColor:
                // Inflated with a null parent, so the root's own layout params are not applied and
                // the dialog decides its size; the null check skips the dialog entirely if
                // inflation yields nothing.
                View view1 = getLayoutInflater().inflate(R.layout.color_picker_dialog,null);
                if(view1 != null){
                    final ColorPicker picker = (ColorPicker) view1.findViewById(R.id.picker);
                    // Each opening of the dialog replaces this field with the label from the newly
                    // inflated view.
                    hexCodeText = (TextView)view1.findViewById( R.id.hex_code );
                    SVBar svBar = (SVBar) view1.findViewById(R.id.svbar);
                    // The saturation/value bar and the opacity bar are attached to the picker so
                    // that moving either one changes the picker's color.
                    picker.addSVBar(svBar);
                    OpacityBar opacityBar = (OpacityBar) view1.findViewById(R.id.opacitybar);
                    picker.addOpacityBar(opacityBar);
                    // The stored color is shown as the picker's old center color for comparison;
                    // live changes go to ColorChangedListener while the user drags.
                    picker.setOldCenterColor(settings.getClockColor());

                    picker.setOnColorChangedListener(new ColorChangedListener(SettingsActivity.this));

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);

                    builder.setView(view1);
                    builder.setTitle("Choose your color");
                    builder.setCancelable(true);
                    // Cancel has no listener, so it only closes the dialog; only the positive
                    // button's ColorPickedListener, which receives the picker, acts on the chosen
                    // color.
                    builder.setNegativeButton("Cancel", null);
                    builder.setPositiveButton("OK", new ColorPickedListener(SettingsActivity.this, picker));

                    builder.create().show();
                }
                break;

            case R.id.layoutClockBackground:
                startActivity(new Intent(SettingsActivity.this, BackgroundSelectionActivity.class));
                break;

            case R.id.layoutDateformat:
                startActivity(new Intent(SettingsActivity.this, DateformateSelectionActivity.class));
                break;

            case R.id.layoutTimeformat:
                // Each toggle case follows the same order: read the stored flag, redraw the icon
                // (and here the sample text) for the opposite state, then save that opposite; a
                // stored true becomes the plain icon, "1:00 AM" and false.
                if(settings.is24HourFormat()){
                    timeFormatCheckIcon.setImageResource(R.drawable.ic_checkbox);
                    timeFormatText.setText("1:00 AM");
                    settings.set24HourFormat(false);
                } else {
                    timeFormatCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
                    timeFormatText.setText("13:00");
                    settings.set24HourFormat(true);
                }
                break;

            case R.id.layoutShowSeconds:
                if(settings.isSecondsShown()){
                    showSecondsCheckIcon.setImageResource(R.drawable.ic_checkbox);
                    settings.setSecondsShown(false);
                } else {
                    showSecondsCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
                    settings.setSecondsShown(true);
                }
                break;

            case R.id.layoutDate:
                if(settings.isDateShown()){
                    dateCheckIcon.setImageResource(R.drawable.ic_checkbox);
                    settings.setDateShown(false);
                } else {
                    dateCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
                    settings.setDateShown(true);
                }
                break;

            case R.id.layoutDayofweek:
                if (settings.isDayOfWeekShown()){
                    dayOfWeekCheckIcon.setImageResource(R.drawable.ic_checkbox);
                    settings.setDayOfWeekShown(false);
                } else {
                    dayOfWeekCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
                    settings.setDayOfWeekShown(true);
                }
                break;

            case R.id.layoutGlow:
                if(settings.isGlowEnabled()){
                    glowCheckIcon.setImageResource(R.drawable.ic_checkbox);
                    settings.setGlowEnabled(false);
                } else {
                    glowCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
                    settings.setGlowEnabled(true);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
