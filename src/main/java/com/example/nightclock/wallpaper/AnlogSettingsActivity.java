/*
 * Loads the analog clock settings screen from a preferences XML resource and attaches change
 * listeners to its entries. The three hand-colour entries and the seconds-hand toggle share one
 * listener, which accepts each change and shows a short toast. Five position checkboxes and three
 * width checkboxes form two groups. In each group, checking one box clears the others, and
 * unchecking a box is refused, so the checked box stays checked. Every preference field is
 * assigned in onCreate, and the listeners read sibling fields only when the user changes a value,
 * after onCreate has finished.
 */
package com.example.nightclock.wallpaper;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class AnlogSettingsActivity extends PreferenceActivity {

    /**
     * These are fields, not locals, so each group's anonymous listeners can reach their sibling
     * checkboxes. All are set once, in onCreate.
     */
    public Preference displayHandSec;
    public Preference hourColor;
    public Preference minuteColor;
    public Preference secondColor;
    public CheckBoxPreference center;
    public CheckBoxPreference topLeft;
    public CheckBoxPreference topRight;
    public CheckBoxPreference bottomLeft ;
    public CheckBoxPreference bottomRight;
    public CheckBoxPreference clockWidth40;
    public CheckBoxPreference clockWidth50;
    public CheckBoxPreference clockWidth80;
    /**
     * Returning true lets the framework store the new value; the toast is only feedback. The four
     * keys it handles are the three colour entries and the seconds-hand toggle.
     */
    public Preference.OnPreferenceChangeListener colorChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // For the toggle, newValue is cast to Boolean. The toast text is a string resource
            // plus a space, followed by the enabled string for true or the disabled string for
            // false.
            if ("displayHandSec".equals(preference.getKey())) {
                Toast.makeText(getApplicationContext(), new StringBuilder(getString(2131755059) + " ").append(getString(((Boolean) newValue).booleanValue() ? R.string.enabled : R.string.disabled)).toString(), Toast.LENGTH_SHORT).show();
                return true;
            } else if ("selectHrColor".equals(preference.getKey())) {
                Toast.makeText(AnlogSettingsActivity.this, "Color Selected", Toast.LENGTH_SHORT).show();
                return true;
            } else if ("selectMntColor".equals(preference.getKey())) {
                Toast.makeText(AnlogSettingsActivity.this, "Color Selected", Toast.LENGTH_SHORT).show();
                return true;
            } else if (!"selectSecColor".equals(preference.getKey())) {
                return false;
            } else {
                Toast.makeText(AnlogSettingsActivity.this, "Color Selected", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findPreference call. Every key looked up below has to exist in
        // this resource, or the next setter call on the result hits a null reference.
        addPreferencesFromResource(R.xml.setting_prefs_analog);
        hourColor = findPreference("selectHrColor");
        hourColor.setOnPreferenceChangeListener(this.colorChangeListener);
        minuteColor = findPreference("selectMntColor");
        minuteColor.setOnPreferenceChangeListener(this.colorChangeListener);
        secondColor = findPreference("selectSecColor");
        secondColor.setOnPreferenceChangeListener(this.colorChangeListener);
        displayHandSec = findPreference("displayHandSec");
        // Clock position checkboxes act as one group: checking one unchecks the others.
        center = (CheckBoxPreference) findPreference("center");
        // This listener uses topLeft and other fields assigned further down. That works because it
        // runs only on a user change, after onCreate has assigned them all.
        center.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Returning false when the box would become unchecked vetoes the change. Tapping
                // the checked position box again therefore leaves it checked; for example, a
                // checked center stays checked.
                if (!((Boolean) newValue).booleanValue())
                    return false;
                // The other four boxes are cleared before returning true, so once the framework
                // applies the new value, only this box is checked.
                topLeft.setChecked(false);
                topRight.setChecked(false);
                bottomRight.setChecked(false);
                bottomLeft.setChecked(false);
                return true;
            }
        });
        // The same pattern repeats for each position box: it clears the other four and refuses its
        // own unchecking.
        topLeft = (CheckBoxPreference) findPreference("topleft");
        topLeft.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (!((Boolean) newValue).booleanValue())
                    return false;
                center.setChecked(false);
                topRight.setChecked(false);
                bottomRight.setChecked(false);
                bottomLeft.setChecked(false);
                return true;
            }
        });
        topRight = (CheckBoxPreference) findPreference("topright");
        topRight.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (!((Boolean) newValue).booleanValue())
                    return false;
                topLeft.setChecked(false);
                center.setChecked(false);
                bottomRight.setChecked(false);
                bottomLeft.setChecked(false);
                return true;
            }
        });
        bottomLeft = (CheckBoxPreference) findPreference("bottomleft");
        bottomLeft.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (!((Boolean) newValue).booleanValue())
                    return false;
                topLeft.setChecked(false);
                topRight.setChecked(false);
                bottomRight.setChecked(false);
                center.setChecked(false);
                return true;
            }
        });
        bottomRight = (CheckBoxPreference) findPreference("bottomright");
        bottomRight.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (!((Boolean) newValue).booleanValue())
                    return false;
                topLeft.setChecked(false);
                topRight.setChecked(false);
                center.setChecked(false);
                bottomLeft.setChecked(false);
                return true;
            }
        });
        // Clock width checkboxes likewise exclude each other.
        clockWidth40 = (CheckBoxPreference) findPreference("clockwidth40");
        clockWidth40.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The width group follows the same rule. Unchecking is refused, and checking
                // clears the other two widths, so at most one width is checked after the user
                // picks one.
                if (!((Boolean) newValue).booleanValue())
                    return false;
                clockWidth50.setChecked(false);
                clockWidth80.setChecked(false);
                return true;
            }
        });

        clockWidth50 = (CheckBoxPreference) findPreference("clockwidth50");
        clockWidth50.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (!((Boolean) newValue).booleanValue())
                    return false;
                clockWidth40.setChecked(false);
                clockWidth80.setChecked(false);
                return true;
            }
        });

        clockWidth80 = (CheckBoxPreference) findPreference("clockwidth80");
        clockWidth80.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (!((Boolean) newValue).booleanValue())
                    return false;
                clockWidth50.setChecked(false);
                clockWidth40.setChecked(false);
                return true;
            }
        });
        // The toggle was looked up near the top but gets its listener only here. It shares the
        // colour listener, whose displayHandSec branch handles its Boolean value.
        displayHandSec.setOnPreferenceChangeListener(this.colorChangeListener);
    }
}
