/*
 * Inflates the xml_pref_four preference screen and attaches one shared listener to six colour
 * preferences with keys ending in "_four". A change passes, with a "Color Selected" toast, only
 * when the preference key is in the listener's list. Any other key returns false and the new value
 * is thrown away. Because onCreate dereferences each lookup directly, every key must exist in
 * xml_pref_four.
 */
package com.example.nightclock;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SettingsActivity4 extends PreferenceActivity {

    public Preference secondColorPreference;
    public Preference hourMinuteColorPreference;
    public Preference backgroundColorPreference;
    public Preference lineColorPreference;
    public Preference dotsColorPreference;
    public Preference numberColorPreference;



    /**
     * The number colour key here is "select_number_Color_four", which is spelled differently from
     * SettingsActivity1's "select_num_Color"; the listener and the lookup must use the same
     * spelling or the change is refused.
     */
    public Preference.OnPreferenceChangeListener colorChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The key is read once for each comparison, and the first match ends the chain with
            // true.
            if ("selectsecondColor_four".equals(preference.getKey())||
                    "selecthrormintColor_four".equals(preference.getKey())||
                    "Line_color_four".equals(preference.getKey())||
                    "select_dots_Color_four".equals(preference.getKey())||
                    "select_background_Color_four".equals(preference.getKey())||
                    "select_number_Color_four".equals(preference.getKey()))
            {
                Toast.makeText(SettingsActivity4.this,"Color Selected",Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The screen must be inflated before findPreference, or every lookup returns null.
        addPreferencesFromResource(R.xml.xml_pref_four);


        secondColorPreference=this.findPreference("selectsecondColor_four");
        secondColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        // The order of lookups does not matter, since each preference gets the same listener and
        // only its key decides the result.
        numberColorPreference=this.findPreference("select_number_Color_four");
        numberColorPreference.setOnPreferenceChangeListener(colorChangeListener);



        hourMinuteColorPreference=this.findPreference("selecthrormintColor_four");
        hourMinuteColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        lineColorPreference=this.findPreference("Line_color_four");
        lineColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        dotsColorPreference=this.findPreference("select_dots_Color_four");
        dotsColorPreference.setOnPreferenceChangeListener(colorChangeListener);
        backgroundColorPreference=this.findPreference("select_background_Color_four");
        backgroundColorPreference.setOnPreferenceChangeListener(colorChangeListener);


    }
}
