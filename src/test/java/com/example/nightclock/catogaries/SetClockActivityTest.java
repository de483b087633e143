/*
 * Robolectric tests that drive the dial picker end to end. A category tap in SelectedActivity
 * yields the intent that opens SetClockActivity. A dial tap plus the Set button stores a number in
 * the static ClockConfig.selectedDial and starts the live-wallpaper chooser. The wallpaper service
 * then draws that dial. Native graphics mode gives decoded resources and drawn frames real pixels
 * to compare.
 */
package com.example.nightclock.catogaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.clock.core.config.ClockConfig;

import com.example.nightclock.wallpaper.AnalogWallpaperService;
import com.example.nightclock.wallpaper.AnalogWallpaperServiceTest;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import host.BitmapSurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetClockActivityTest {

    /** Taps the item at index in a laid-out RecyclerView. */
    private static void tap(RecyclerView recycler, int index) {
        // Runs pending main-looper work first so the RecyclerView has laid out; until then
        // findViewHolderForAdapterPosition finds no holder for the index.
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    /** Opens category position, taps dial index and presses Set; returns the activity. */
    private static SetClockActivity setDial(Intent intent, int index) {
        // setup() takes the activity through create, start and resume, so its views and dial list
        // exist before the tap.
        SetClockActivity activity = Robolectric.buildActivity(SetClockActivity.class, intent).setup().get();
        tap(activity.findViewById(R.id.clockDialRecycler), index);
        activity.findViewById(R.id.setwalpaper).performClick();
        return activity;
    }

    @Test
    public void categoryThenDialThenSetDrawsThatDial() {
        SelectedActivity selected = Robolectric.buildActivity(SelectedActivity.class).setup().get();
        tap(selected.findViewById(R.id.selectedDialRecycler), 2);
        Intent category = shadowOf(selected).getNextStartedActivity();
        assertEquals(SetClockActivity.class.getName(), category.getComponent().getClassName());

        SetClockActivity activity = setDial(category, 3);
        assertEquals("Golden Clock Wallpaper", activity.getSupportActionBar().getTitle());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, AnalogWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Category position 2 and dial index 3 give 4 * 2 + 3 + 1 = 12, the numbering the next
        // test checks for every category.
        assertEquals(12, ClockConfig.selectedDial);

        BitmapSurfaceHolder holder = AnalogWallpaperServiceTest.start();
        int dial = activity.getResources().obtainTypedArray(R.array.goldenDial).getResourceId(3, 0);
        Bitmap image = BitmapFactory.decodeResource(activity.getResources(), dial);
        // The colour at the middle of the dial image is taken as the face colour that must appear
        // in the drawn frame.
        int color = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        // The default clock: 80 % of the width, in the center.
        assertTrue(AnalogWallpaperServiceTest.pointsOnDial(holder.lastFrame, 40, 140, 320, 0.3, color) >= 9);
    }

    @Test
    public void setGivesEachCategoryItsOwnDialNumbers() {
        for (int position = 0; position < 9; position++) {
            // Indices cycle 0, 1, 2, 3, 0 and so on, so each category is tried with some dial;
            // position 5 taps index 1 and must store 4 * 5 + 1 + 1 = 22.
            int index = position % 4;
            Intent intent = new Intent().putExtra("position", position);
            SetClockActivity activity = setDial(intent, index);
            assertEquals(4 * position + index + 1, ClockConfig.selectedDial);
            int shown = ((SetClockActivity.DialAdapter) activity.dialRecycler.getAdapter()).imageIds.getResourceId(index, 0);
            // The image the list shows at the tapped index must be the resource the service maps
            // the stored number to; a fresh service is set up on each pass.
            assertEquals(shown, Robolectric.setupService(AnalogWallpaperService.class).dialResource(ClockConfig.selectedDial));
        }
    }
}
