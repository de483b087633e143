/*
 * Preference screen for the digital clock wallpaper, loaded from R.xml.prefs. It attaches one
 * shared change listener to the seconds, date, color and background preferences, and a separate
 * one to the theme preference. A listener returning true lets the new value be saved, which is
 * what the wallpaper engine's SharedPreferences listener then picks up.
 */
package com.example.nightclock.DigitalClock;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SettingsActivitynew extends PreferenceActivity {
    public Preference themePref, selectBackgroundPref, selectColorPref, displayHandSecCheckbox, displayDateCheckbox;
    /**
     * Accepts changes for the seconds and date checkboxes silently and for color and background
     * with a short toast. It returns false for any other key, which rejects the change so the
     * value is not saved.
     */
    public Preference.OnPreferenceChangeListener preferenceChangeListener = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if ("displayHandSec".equals(preference.getKey())
                    || "displayDate".equals(preference.getKey())) {
            } else if ("selectColor".equals(preference.getKey())) {


                Toast.makeText(SettingsActivitynew.this, "Color Selected",
                        Toast.LENGTH_SHORT).show();
            } else if ("selectBackground".equals(preference.getKey())) {


                Toast.makeText(SettingsActivitynew.this, "Background Selected",
                        Toast.LENGTH_SHORT).show();
            } else {
                return false;
            }
            return true;
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The findPreference calls below use their results without null checks, so the prefs XML
        // must define every one of these keys.
        addPreferencesFromResource(R.xml.prefs);
        displayHandSecCheckbox = findPreference("displayHandSec");
        displayHandSecCheckbox
                .setOnPreferenceChangeListener(preferenceChangeListener);
        displayDateCheckbox = findPreference("displayDate");
        displayDateCheckbox
                .setOnPreferenceChangeListener(preferenceChangeListener);
        selectColorPref = findPreference("selectColor");
        selectColorPref.setOnPreferenceChangeListener(preferenceChangeListener);
        selectBackgroundPref = findPreference("selectBackground");
        selectBackgroundPref
                .setOnPreferenceChangeListener(preferenceChangeListener);

        themePref = findPreference("theme");
        // A Preference holds one change listener, so the call below replaces this one and theme
        // changes never reach the shared listener.
        themePref.setOnPreferenceChangeListener(preferenceChangeListener);

        themePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if(newValue.equals("a")){
                }else if(newValue.equals("b")){
                }else if(newValue.equals("c")){
                }
                else if(newValue.equals("d")){
                }
                else if(newValue.equals("e")){
                }
                else if(newValue.equals("f")){
                }

                return true;
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();


    }

}
