/*
 * Loads the xml_pref_three preference screen and wires six colour preferences, with keys ending in
 * "_three", to one shared change listener. The listener approves a change and toasts "Color
 * Selected" only when the key is in its list of six. Otherwise it returns false, so the preference
 * keeps its old value. onCreate must inflate the XML first, because each found preference is
 * dereferenced at once.
 */
package com.example.nightclock;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SettingsActivity3 extends PreferenceActivity {

    public Preference secondColorPreference;
    public Preference hourMinuteColorPreference;
    public Preference backgroundColorPreference;
    public Preference lineColorPreference;
    public Preference dotsColorPreference;
    public Preference borderColorPreference;



    /**
     * Six keys are accepted here, one more than the other screens, because the border colour is
     * included. Every key attached in onCreate appears in this list, so every attached preference
     * is allowed to change.
     */
    public Preference.OnPreferenceChangeListener colorChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The string literal calls equals, so a preference without a key gives false rather
            // than throwing.
            if ("selectsecondColor_three".equals(preference.getKey())||
                    "selecthrormintColor_three".equals(preference.getKey())||
                    "Line_color_three".equals(preference.getKey())||
                    "select_dots_Color_three".equals(preference.getKey())||
                    "select_background_Color_three".equals(preference.getKey())||
                    "select_border_Color_three".equals(preference.getKey()))
            {
                Toast.makeText(SettingsActivity3.this,"Color Selected",Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A key missing from xml_pref_three would make findPreference return null and throw a
        // NullPointerException on the following line.
        addPreferencesFromResource(R.xml.xml_pref_three);

        secondColorPreference=this.findPreference("selectsecondColor_three");
        secondColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        hourMinuteColorPreference=this.findPreference("selecthrormintColor_three");
        hourMinuteColorPreference.setOnPreferenceChangeListener(colorChangeListener);

        lineColorPreference=this.findPreference("Line_color_three");
        lineColorPreference.setOnPreferenceChangeListener(colorChangeListener);


        dotsColorPreference=this.findPreference("select_dots_Color_three");
        dotsColorPreference.setOnPreferenceChangeListener(colorChangeListener);
        backgroundColorPreference=this.findPreference("select_background_Color_three");
        backgroundColorPreference.setOnPreferenceChangeListener(colorChangeListener);
        // The border preference is what makes this screen's listener accept six keys rather than
        // five.
        borderColorPreference=this.findPreference("select_border_Color_three");
        borderColorPreference.setOnPreferenceChangeListener(colorChangeListener);

    }
}
