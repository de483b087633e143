/*
 * Robolectric tests of the three-slide intro. The arrows move the ViewPager and the dots recolour
 * to follow it. Both the start button on the last slide and skip launch MainActivity and finish
 * the intro.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;

import com.example.nightclock.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppintroTest {

    private static void assertPage(Appintro intro, int page) {
        assertEquals(page, intro.viewPager.getCurrentItem());
        assertEquals(3, intro.dotsLayout.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Only the dot of the current page has R.color.XX; every other dot has secondary_text.
            assertEquals(intro.getColor(i == page ? R.color.XX : R.color.secondary_text),
                    intro.dots[i].getCurrentTextColor());
        }
    }

    private static void assertOpensMainActivity(Appintro intro, View button) {
        button.performClick();
        assertEquals(new ComponentName(intro, MainActivity.class),
                shadowOf(intro).getNextStartedActivity().getComponent());
        // The intro must finish, so it is no longer on the back stack under the main screen.
        assertTrue(intro.isFinishing());
    }

    /** Three slides, the dots follow, back/next move, start on the last slide opens MainActivity. */
    @Test
    public void arrowsMoveTheSlidesAndStartOpensTheMainScreen() {
        Appintro intro = Robolectric.buildActivity(Appintro.class).setup().get();
        assertEquals(3, intro.introAdapter.getCount());
        assertPage(intro, 0);

        intro.nextArrow.performClick();
        assertPage(intro, 1);
        assertEquals(View.VISIBLE, intro.backArrow.getVisibility());
        intro.backArrow.performClick();
        assertPage(intro, 0);
        // INVISIBLE rather than GONE, so the arrow keeps its space in the layout on the first
        // slide.
        assertEquals(View.INVISIBLE, intro.backArrow.getVisibility());

        intro.nextArrow.performClick();
        intro.nextArrow.performClick();
        assertPage(intro, 2);
        assertEquals(View.VISIBLE, intro.startButton.getVisibility());
        // On the last slide start is shown and skip is removed from the layout.
        assertEquals(View.GONE, intro.skipButton.getVisibility());
        assertOpensMainActivity(intro, intro.startButton);
    }

    @Test
    public void skipOpensTheMainScreen() {
        Appintro intro = Robolectric.buildActivity(Appintro.class).setup().get();
        // Skip works straight from the first slide, without paging.
        assertOpensMainActivity(intro, intro.skipButton);
    }
}
