/*
 * Inflates a preference screen from setting_prefs and attaches one shared change listener to its
 * five colour preferences. The listener accepts a change and shows a toast only when the
 * preference key is one of those five. For any other key it returns false, which vetoes the change
 * and leaves the stored value as it was. onCreate must load the XML before looking up the
 * preferences.
 */
package com.example.nightclock;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SettingsActivity1 extends PreferenceActivity {

    public Preference secondColorPreference;
    public Preference hourMinuteColorPreference;
    public Preference lineColorPreference;
    public Preference dotsColorPreference;
    public Preference numberColorPreference;




    /**
     * Returning true lets the Preference persist newValue, and returning false discards it. Keys
     * are compared exactly and case-sensitively, so a key renamed in the XML would have its
     * changes refused.
     */
    public Preference.OnPreferenceChangeListener colorChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if ("selectsecondColor".equals(preference.getKey())||
                    "selecthrormintColor".equals(preference.getKey())||
                    "Line_color".equals(preference.getKey())||
                    "select_num_Color".equals(preference.getKey())||
                    "select_dots_Color".equals(preference.getKey()))
            {
                Toast.makeText(SettingsActivity1.this,"Color Selected",Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This has to come before findPreference; a key missing from setting_prefs gives null, and
        // the setter call after it would throw.
        addPreferencesFromResource(R.xml.setting_prefs);

        // Each lookup below uses a key that the listener also lists, so every preference wired
        // here has its changes accepted.
        secondColorPreference=this.findPreference("selectsecondColor");
        secondColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        hourMinuteColorPreference=this.findPreference("selecthrormintColor");
        hourMinuteColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        lineColorPreference=this.findPreference("Line_color");
        lineColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        dotsColorPreference=this.findPreference("select_dots_Color");
        dotsColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        numberColorPreference=this.findPreference("select_num_Color");
        numberColorPreference.setOnPreferenceChangeListener(colorChangeListener);

    }
}
