/*
 * Starts Canvas_set_Wallpaper through create, start and resume, and checks that its layout's root
 * is a FrameLayout.
 */
package com.example.nightclock.CanvasClock;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Canvas_set_WallpaperTest {

    /** The screen shows its layout test_. */
    @Test
    public void showsItsLayout() {
        Canvas_set_Wallpaper screen = Robolectric.buildActivity(Canvas_set_Wallpaper.class).setup().get();
        // The first child of the content view is the root of the layout the activity set.
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) instanceof FrameLayout);
    }
}
