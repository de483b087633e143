/*
 * A DialogPreference that stores one colour int. onGetDefaultValue turns the XML default into an
 * int, onSetInitialValue keeps it as the fallback, onBindDialogView loads the persisted colour
 * into the picker, and onDialogClosed saves the picker's colour. picker is set only when the
 * dialog view is bound, so onDialogClosed depends on that having happened first.
 */
package com.example.nightclock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/**
 * An int-persisting colour preference for a framework PreferenceActivity: its dialog holds
 * HoloColorPicker's wheel and SV bar, starting at the persisted colour (else android:defaultValue).
 */
public class ColorPreference extends DialogPreference {
    /**
     * Fallback for getPersistedInt; stays white unless a default is applied.
     */
    public int defaultColor = Color.WHITE;
    public ColorPicker picker;

    public ColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogLayoutResource(R.layout.color_preference);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // aapt keeps a "#AARRGGBB" android:defaultValue as a string; an int (or 0xAARRGGBB) stays an int
        String value = a.getString(index);
        // Example: "#FF0000" parses to 0xFFFF0000; any other form is read with getInt, falling
        // back to white.
        return value.startsWith("#") ? Color.parseColor(value) : a.getInt(index, Color.WHITE);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // When restoring, the stored value comes later through getPersistedInt, so only a fresh
        // default is kept here.
        if (!restorePersistedValue) defaultColor = (Integer) defaultValue;
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        picker = view.findViewById(R.id.picker);
        // The SV bar is attached to the wheel so picks made on either of them stay in step.
        picker.addSVBar((SVBar) view.findViewById(R.id.svbar));
        // Gives defaultColor when nothing has been stored yet.
        int color = getPersistedInt(defaultColor);
        // The old centre keeps the opening colour beside the new choice.
        picker.setOldCenterColor(color);
        picker.setColor(color);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        int color = picker.getColor();
        // Saved only on the positive button and only when callChangeListener, which is true with
        // no listener set, accepts the colour.
        if (positiveResult && callChangeListener(color)) persistInt(color);
    }
}
