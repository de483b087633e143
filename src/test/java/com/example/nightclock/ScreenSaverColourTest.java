/*
 * Robolectric tests for the three screen savers. A tile tapped in a setter activity writes a
 * colour choice, and the saver opened afterwards is checked for that colour. The tests also check
 * that each saver refreshes its time and that its wake lock is released on close. Native graphics
 * mode gives bitmaps real pixels, so drawn colours can be read back.
 */
package com.example.nightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.PowerManager;

import com.example.nightclock.EdgeClock.Edge_ScreenSaver_Actvity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenSaverColourTest {

    /**
     * Optionally opens the setter and taps the tile, storing a choice before the saver reads it.
     * It then launches the saver and advances 3 s so delayed work such as the wake-up runs. With a
     * null setter no tap happens and tile is ignored.
     */
    private static <T extends Activity> T tapThenOpen(Class<? extends Activity> setter, int tile, Class<T> saver) {
        if (setter != null) {
            Robolectric.buildActivity(setter).setup().get().findViewById(tile).performClick();
        }
        T activity = Robolectric.buildActivity(saver).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    @Test
    public void colourTilesPaintTheClockSaver() {
        // A later tile overrides an earlier one: after white, the violet tile turns the date to
        // #AA00FF.
        ScreenSaverActivity white = tapThenOpen(SetScreenSaverActivity.class, R.id.white, ScreenSaverActivity.class);
        assertEquals(Color.WHITE, white.clockTime.getCurrentTextColor());
        assertEquals(Color.WHITE, white.clockDay.getCurrentTextColor());
        ScreenSaverActivity violet = tapThenOpen(SetScreenSaverActivity.class, R.id.voilet, ScreenSaverActivity.class);
        assertEquals(Color.parseColor("#AA00FF"), violet.clockDate.getCurrentTextColor());
    }

    @Test
    public void emojiTileShowsItsEmoji() {
        Emoji_ScreenSaver_Actvity saver = tapThenOpen(Set_EmojiScreenSaver.class, R.id.orange, Emoji_ScreenSaver_Actvity.class);
        // The emoji image must be a BitmapDrawable whose centre pixel is exactly the orange tile's
        // #FF6D00.
        BitmapDrawable emoji = (BitmapDrawable) saver.emojiIcon.getDrawable();
        assertEquals(Color.parseColor("#FF6D00"), emoji.getBitmap().getPixel(emoji.getBitmap().getWidth() / 2, emoji.getBitmap().getHeight() / 2));
    }

    @Test
    public void edgeSaverIsWhiteUntilAColourIsStored() {
        // With no EDGE_VALUE stored, the clock text is white. After 44 is stored through the
        // saver's own preferences, a new saver shows #D50000.
        Edge_ScreenSaver_Actvity edge = tapThenOpen(null, 0, Edge_ScreenSaver_Actvity.class);
        assertEquals(Color.WHITE, edge.clockTextView.getCurrentTextColor());
        edge.preferences.edit().putInt("EDGE_VALUE", 44).commit();
        edge = tapThenOpen(null, 0, Edge_ScreenSaver_Actvity.class);
        assertEquals(Color.parseColor("#D50000"), edge.clockTextView.getCurrentTextColor());
    }

    @Test
    public void saversKeepTheirTimeCurrent() {
        ScreenSaverActivity clock = tapThenOpen(null, 0, ScreenSaverActivity.class);
        Emoji_ScreenSaver_Actvity emoji = tapThenOpen(null, 0, Emoji_ScreenSaver_Actvity.class);
        Edge_ScreenSaver_Actvity edge = tapThenOpen(null, 0, Edge_ScreenSaver_Actvity.class);
        // Each saver's time text is captured, then two minutes pass. Even a minute-only display
        // must change, so every saver must refresh its text at least once within that span.
        String[] shown = {clock.clockTime.getText().toString(), emoji.clockText.getText().toString(),
                edge.clockTextView.getText().toString()};
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertNotEquals(shown[0], clock.clockTime.getText().toString());
        assertNotEquals(shown[1], emoji.clockText.getText().toString());
        assertNotEquals(shown[2], edge.clockTextView.getText().toString());
    }

    /** A saver wakes the screen after three seconds and lets it sleep again once closed, even if closed before. */
    @Test
    public void closingASaverReleasesTheScreen() {
        for (Class<? extends Activity> saver : List.of(ScreenSaverActivity.class, Emoji_ScreenSaver_Actvity.class,
                Edge_ScreenSaver_Actvity.class)) {
            // After 3 s the newest wake lock must be held, and destroying the saver must release
            // that same lock.
            ActivityController<? extends Activity> shown = Robolectric.buildActivity(saver).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
            assertTrue(saver.getSimpleName(), wakeLock.isHeld());
            shown.destroy();
            assertFalse(saver.getSimpleName(), wakeLock.isHeld());

            // A saver destroyed before its 3 s delay must not wake the screen afterwards, so no
            // new wake lock is created and the latest one is still the released lock from above.
            Robolectric.buildActivity(saver).setup().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertSame(wakeLock, ShadowPowerManager.getLatestWakeLock());
        }
    }
}
