/*
 * Loads the xml_pref_five preference screen and gives five colour preferences, with keys ending in
 * "_five", a single shared change listener. When the key is in its list, the listener shows a
 * toast and returns true so the value is stored. Any other key gets false and the change is
 * rejected. onCreate has to inflate the XML before the lookups, because each result is used
 * without a null check.
 */
package com.example.nightclock;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SettingsActivity5 extends PreferenceActivity {

    public Preference secondColorPreference;
    public Preference hourMinuteColorPreference;
    public Preference backgroundColorPreference;
    public Preference dotsColorPreference;
    public Preference circleColorPreference;



    /**
     * This screen replaces the line colour with a circle colour key, "select_circle_color_five",
     * in lowercase "color"; the comparison is exact, so the lookup key must match that case.
     */
    public Preference.OnPreferenceChangeListener colorChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The chain stops at the first equal key, so it returns true on the first match.
            if ("selectsecondColor_five".equals(preference.getKey())||
                    "selecthrormintColor_five".equals(preference.getKey())||
                    "select_circle_color_five".equals(preference.getKey())||
                    "select_dots_Color_five".equals(preference.getKey())||
                    "select_background_Color_five".equals(preference.getKey()))
            {
                Toast.makeText(SettingsActivity5.this,"Color Selected",Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Every key looked up below must be defined in xml_pref_five; a missing key leads to a
        // NullPointerException on the setter line.
        addPreferencesFromResource(R.xml.xml_pref_five);


        secondColorPreference=this.findPreference("selectsecondColor_five");
        secondColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        hourMinuteColorPreference=this.findPreference("selecthrormintColor_five");
        hourMinuteColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        // The circle preference is accepted only because its key appears in the listener's list
        // above.
        circleColorPreference=this.findPreference("select_circle_color_five");
        circleColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        dotsColorPreference=this.findPreference("select_dots_Color_five");
        dotsColorPreference.setOnPreferenceChangeListener(colorChangeListener);
        backgroundColorPreference=this.findPreference("select_background_Color_five");
        backgroundColorPreference.setOnPreferenceChangeListener(colorChangeListener);


    }
}
