/*
 * Robolectric tests of the wallpaper settings screen. The position and width check boxes must act
 * as radio groups in the stored preferences, and the second-hand box must show a toast.
 */
package com.example.nightclock.wallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnlogSettingsActivityTest {
    private final AnlogSettingsActivity activity = Robolectric.buildActivity(AnlogSettingsActivity.class).setup().get();

    /** Taps the box as the list does. */
    private void tap(String key) {
        // Preference.onClick is not public, so it is invoked by reflection; this runs the same
        // handling as a tap in the list.
        ReflectionHelpers.callInstanceMethod(activity.findPreference(key), "onClick");
    }

    /** The keys of the group's boxes stored as checked (what the wallpaper reads), joined. */
    private String checked(String... group) {
        StringBuilder keys = new StringBuilder();
        for (String key : group) {
            // Concatenating keys exposes a wrong state: two checked boxes give, for example,
            // "centertopleft" and none give an empty string, and both fail the equality.
            if (activity.getPreferenceManager().getSharedPreferences().getBoolean(key, false)) keys.append(key);
        }
        return keys.toString();
    }

    @Test
    public void positionAndWidthBoxesActAsRadioGroups() {
        String[] positions = {"center", "topleft", "topright", "bottomleft", "bottomright"};
        String[] widths = {"clockwidth40", "clockwidth50", "clockwidth80"};
        assertEquals("center", checked(positions));
        assertEquals("clockwidth80", checked(widths));
        // center and clockwidth80 are tapped twice to show that tapping the checked box keeps it
        // checked rather than clearing the group.
        for (String key : new String[]{"topleft", "topright", "bottomleft", "bottomright", "center", "center"}) {
            tap(key);
            assertEquals(key, checked(positions));
        }
        for (String key : new String[]{"clockwidth40", "clockwidth50", "clockwidth80", "clockwidth80"}) {
            tap(key);
            assertEquals(key, checked(widths));
        }
    }

    @Test
    public void secondHandToastSaysEnabledOrDisabled() {
        // The first tap disables the second hand, so it starts enabled.
        tap("displayHandSec");
        assertEquals("Second hand disabled", ShadowToast.getTextOfLatestToast());
        tap("displayHandSec");
        assertEquals("Second hand enabled", ShadowToast.getTextOfLatestToast());
    }
}
