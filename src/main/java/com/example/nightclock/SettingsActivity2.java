/*
 * Loads the xml_pref_two preference screen and attaches one shared listener to five colour
 * preferences whose keys end in "_two". When the key is one of those five, the listener shows a
 * toast and returns true so the new value is saved. Any other key returns false and the change is
 * dropped. onCreate must inflate the XML before the lookups, since each lookup is used without a
 * null check.
 */
package com.example.nightclock;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SettingsActivity2 extends PreferenceActivity {

    public Preference secondColorPreference;
    public Preference hourMinuteColorPreference;
    public Preference backgroundColorPreference;
    public Preference lineColorPreference;
    public Preference dotsColorPreference;




    /**
     * The key list must stay in step with the keys looked up in onCreate; a preference attached
     * with a key not listed here could never change, because the listener would always refuse it.
     */
    public Preference.OnPreferenceChangeListener colorChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if ("selectsecondColor_two".equals(preference.getKey())||
                    "selecthrormintColor_two".equals(preference.getKey())||
                    "Line_color_two".equals(preference.getKey())||
                    "select_dots_Color_two".equals(preference.getKey())||
                    "select_background_Color_two".equals(preference.getKey()))
            {
                Toast.makeText(SettingsActivity2.this,"Color Selected",Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Any key below that is absent from xml_pref_two makes findPreference return null and the
        // next line throw.
        addPreferencesFromResource(R.xml.xml_pref_two);

        secondColorPreference=this.findPreference("selectsecondColor_two");
        secondColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        hourMinuteColorPreference=this.findPreference("selecthrormintColor_two");
        hourMinuteColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        lineColorPreference=this.findPreference("Line_color_two");
        lineColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        dotsColorPreference=this.findPreference("select_dots_Color_two");
        dotsColorPreference.setOnPreferenceChangeListener(colorChangeListener);
        // The background preference is the only one here without a matching key in
        // SettingsActivity1; it shares the same listener and its key is in the accepted list.
        backgroundColorPreference=this.findPreference("select_background_Color_two");
        backgroundColorPreference.setOnPreferenceChangeListener(colorChangeListener);

    }
}
