/*
 * Inflates the xml_pref_eight preference screen and attaches one shared listener to five colour
 * preferences with keys ending in "_eight". The listener shows "Color Selected" and returns true,
 * so the value is saved, only when the key is in its list. Any other key returns false and the
 * change is dropped. onCreate must load the XML before the lookups, since each one is dereferenced
 * without a check.
 */
package com.example.nightclock;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SettingsActivity8 extends PreferenceActivity {

    public Preference secondColorPreference;
    public Preference hourMinuteColorPreference;
    public Preference backgroundColorPreference;
    public Preference circleColorPreference;
    public Preference largeDotColorPreference;



    /**
     * The accepted keys are the same five as SettingsActivity6 but end in "_eight"; each one
     * matches a lookup in onCreate.
     */
    public Preference.OnPreferenceChangeListener colorChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The comparison is exact and case-sensitive, and a null key simply gives false.
            if ("selectsecondColor_eight".equals(preference.getKey())||
                    "selecthrormintColor_eight".equals(preference.getKey())||
                    "select_circle_color_eight".equals(preference.getKey())||
                    "select_larg_dot_Color_eight".equals(preference.getKey())||
                    "select_background_Color_eight".equals(preference.getKey()))
            {
                Toast.makeText(SettingsActivity8.this,"Color Selected",Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A key missing from xml_pref_eight makes the following findPreference return null and its
        // setter call throw.
        addPreferencesFromResource(R.xml.xml_pref_eight);


        secondColorPreference=this.findPreference("selectsecondColor_eight");
        secondColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        hourMinuteColorPreference=this.findPreference("selecthrormintColor_eight");
        hourMinuteColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        // The large dot preference uses the "larg" spelling, both here and in the listener's list.
        largeDotColorPreference=this.findPreference("select_larg_dot_Color_eight");
        largeDotColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        circleColorPreference=this.findPreference("select_circle_color_eight");
        circleColorPreference.setOnPreferenceChangeListener(colorChangeListener);
        backgroundColorPreference=this.findPreference("select_background_Color_eight");
        backgroundColorPreference.setOnPreferenceChangeListener(colorChangeListener);

    }

}
