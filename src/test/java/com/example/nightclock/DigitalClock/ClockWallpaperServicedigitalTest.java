/*
 * Renders ClockWallpaperServicedigital onto a 320×480 bitmap surface and drives
 * SettingsActivitynew by clicking its preference rows. Each check is that the chosen background,
 * theme and switches change what the following frames show. start and clickRow both idle the main
 * looper, so drawing and dialogs posted by the engine or activity have run before any assertion.
 * The last test builds an ImageListPreference straight from attributes to check how it reads its
 * background colour and images.
 */
package com.example.nightclock.DigitalClock;

import static com.example.nightclock.DigitalClockNew.MyWallpaperServiceTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.example.nightclock.ColorPreference;
import com.lanberex.imagelistpreference.ImageListPreference;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import host.BitmapSurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWallpaperServicedigitalTest {

    public static BitmapSurfaceHolder start() {
        ClockWallpaperServicedigital service = Robolectric.setupService(ClockWallpaperServicedigital.class);
        BitmapSurfaceHolder surface = BitmapSurfaceHolder.attach(service.onCreateEngine(), 320, 480);
        // Idling runs the first frame the engine posts, so the bitmap already holds a drawn face
        // when start returns.
        shadowOf(Looper.getMainLooper()).idle();
        return surface;
    }

    public static void clickRow(SettingsActivitynew settings, int row) {
        ListView list = settings.getListView();
        // The row serves as both position and id. The tests rely on fixed rows: 3 opens the
        // background picker, 4 the theme list, and 0 and 1 are the switches.
        list.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The time in the default green on near-black, then on the background colour picked in SettingsActivitynew. */
    @Test
    public void drawsTheTimeOnTheBackgroundPickedInSettings() {
        BitmapSurfaceHolder surface = start();
        // The pixel at (2, 2) samples the background away from the time text.
        assertEquals(0xFF111111, surface.bitmap.getPixel(2, 2));
        assertTrue(count(surface, 0xFF00AB47) > 100);

        SettingsActivitynew settings = Robolectric.setupActivity(SettingsActivitynew.class);
        clickRow(settings, 3);
        ColorPreference background = (ColorPreference) settings.findPreference("selectBackground");
        background.picker.setColor(0xFF2040C0);
        // The assertion uses the colour the picker reports rather than the literal passed to
        // setColor.
        int picked = background.picker.getColor();
        ((AlertDialog) background.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 200 ms of looper time lets the engine redraw with the new background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(picked, surface.bitmap.getPixel(2, 2));
        // The time colour is unchanged, so changing the background did not recolour the text.
        assertTrue(count(surface, 0xFF00AB47) > 100);
    }

    /** The theme list stores the row's value; the date and seconds switches take their text off the face. */
    @Test
    public void themeAndSwitchesReachTheFace() {
        BitmapSurfaceHolder surface = start();
        // Baseline count of time-colour pixels with every text element showing.
        int full = count(surface, 0xFF00AB47);
        SettingsActivitynew settings = Robolectric.setupActivity(SettingsActivitynew.class);
        clickRow(settings, 4);
        // Item 2 of the theme dialog is the row whose stored value should be "c".
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("theme", null));

        clickRow(settings, 0);
        clickRow(settings, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Turning off both switches must remove at least a quarter of the text pixels; a baseline
        // of 1000, for example, must drop below 750 (integer 1000 * 3 / 4).
        assertTrue(count(surface, 0xFF00AB47) < full * 3 / 4);
    }

    /** The theme list's image background can come from a colour stored under a key; its images still load. */
    @Test
    public void themeImagesTakeTheBackgroundStoredUnderTheirKey() {
        // commit writes synchronously, so the colour is already stored when the preference reads
        // it in its constructor.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("theme_background", Color.GREEN).commit();
        // buildAttributeSet supplies the two custom attributes that layout XML would normally
        // give.
        ImageListPreference theme = new ImageListPreference(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.ilp_entryImages, "@array/digital_theme_images")
                        .addAttribute(R.attr.ilp_backgroundTintKey, "theme_background").build());
        assertEquals(Color.GREEN, theme.backgroundColor);
        assertFalse(theme.imageResIds.isEmpty());
    }
}
