/*
 * Loads the xml_pref_seven preference screen and attaches one shared change listener to five
 * colour preferences with keys ending in "_seven". When the key is in the listener's list, the
 * change is approved and a toast is shown. Any other key returns false and the preference keeps
 * its value. The XML must be inflated in onCreate before the lookups, because each result is used
 * directly.
 */
package com.example.nightclock;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SettingsActivity7 extends PreferenceActivity {

    public Preference secondColorPreference;
    public Preference numberColorPreference;
    public Preference backgroundColorPreference;
    public Preference circleColorPreference;
    public Preference largeDotColorPreference;



    /**
     * This screen has no hour and minute colour key; instead it accepts the number colour key
     * "selectnumber_color_seven", which has no underscore after "select".
     */
    public Preference.OnPreferenceChangeListener colorChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The first matching key returns true; if none match, the method falls through to
            // false.
            if ("selectsecondColor_seven".equals(preference.getKey())||
                    "selectnumber_color_seven".equals(preference.getKey())||
                    "select_circle_color_seven".equals(preference.getKey())||
                    "select_larg_dot_Color_seven".equals(preference.getKey())||
                    "select_background_Color_seven".equals(preference.getKey()))
            {
                Toast.makeText(SettingsActivity7.this,"Color Selected",Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Every key looked up below has to exist in xml_pref_seven, or the next setter call throws
        // a NullPointerException.
        addPreferencesFromResource(R.xml.xml_pref_seven);


        secondColorPreference=this.findPreference("selectsecondColor_seven");
        secondColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        // The key must match the listener's "selectnumber_color_seven" exactly; otherwise every
        // change to this preference is refused.
        numberColorPreference=this.findPreference("selectnumber_color_seven");
        numberColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        largeDotColorPreference=this.findPreference("select_larg_dot_Color_seven");
        largeDotColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        circleColorPreference=this.findPreference("select_circle_color_seven");
        circleColorPreference.setOnPreferenceChangeListener(colorChangeListener);
        backgroundColorPreference=this.findPreference("select_background_Color_seven");
        backgroundColorPreference.setOnPreferenceChangeListener(colorChangeListener);


    }
}
