/*
 * Robolectric tests of the clock-tile fragments. Each fragment is attached to a bare
 * AppCompatActivity. A tile tap must start the expected screen with the expected clock number in
 * its extras. That screen, built from the same intent, must show the tile's clock, judged by
 * pixels: the colour at the top of the clock drawn at a fixed 200 x 200, or a TextClock's text
 * colour against the tile's background colour.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.newfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities.AllClocksDisplayActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities.AnalogClockPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Each fragment shows its tiles; a tile opens its clock's screen, which shows that clock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockFragmentsTest {

    /**
     * The activity the current fragment was added to; tap reads the intents it started.
     */
    private Activity host;

    private <T extends Fragment> T show(T fragment) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ((AppCompatActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // commitNow attached the fragment synchronously, so its binding fields are ready here.
        return fragment;
    }

    /** Taps the tile and returns the intent it started for the given screen. */
    private Intent tap(View tile, Class<?> screen) {
        tile.performClick();
        // Taking the next started intent removes it from the shadow's queue, so each tap checks
        // only the intent it caused.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View shownClock(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Child 0 of the content frame is the root view the activity set as its content; the tests
        // treat it as the clock.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Bitmap draw(View view) {
        // Measuring and laying out at exactly 200 x 200 draws a small tile and a full screen at
        // the same size, so pixels at the same spot can be compared.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Colour of a clock's border at 12, where no hand reaches. */
    private static int border(View clock) {
        // (100, 5) is the top middle, 5 px inside the edge of the 200 x 200 drawing.
        return draw(clock).getPixel(100, 5);
    }

    private static int tileColor(View tile) {
        // Casts without a check, so a tile whose background is not a plain colour throws
        // ClassCastException.
        return ((ColorDrawable) tile.getBackground()).getColor();
    }

    @Test
    public void analogClockOpensItsPreview() {
        AnalogClocksFragment fragment = show(new AnalogClocksFragment());
        assertEquals(View.GONE, fragment.binding.placeholder1.getVisibility());
        // getIntExtra defaults to 0, so a missing clockNumber fails the equality instead of
        // passing.
        assertEquals(602, tap(fragment.binding.analogClock2, AnalogClockPreview.class).getIntExtra("clockNumber", 0));
        Intent preview = tap(fragment.binding.analogClock13, AnalogClockPreview.class);
        assertEquals(613, preview.getIntExtra("clockNumber", 0));

        int shown = border(shownClock(AnalogClockPreview.class, preview));
        assertEquals(border(fragment.binding.analogClock13), shown);
        // Comparing with the neighbouring tile too shows the border colour tells clocks apart, so
        // the equality is no coincidence.
        assertNotEquals(border(fragment.binding.analogClock14), shown);
    }

    @Test
    public void animClockOpensTheAnalogClockWithTheTilesDial() {
        AnimClocksFragment fragment = show(new AnimClocksFragment());
        assertEquals(136, tap(fragment.binding.clockFrame2, AllClocksDisplayActivity.class).getIntExtra("Digital", 0));
        Intent display = tap(fragment.binding.clockImage2, AllClocksDisplayActivity.class);
        assertEquals(143, display.getIntExtra("Digital", 0));
        // getBooleanExtra defaults to false, so this asserts the flag is present and true.
        assertTrue(display.getBooleanExtra("skipTheme", false));

        int dialRim = ((BitmapDrawable) fragment.binding.clockImage2.getDrawable()).getBitmap().getPixel(48, 2);
        // The top-edge pixel of the tile's dial bitmap must match the top of the drawn clock,
        // tying the shown analog clock to the tile's dial.
        assertEquals(dialRim, draw(shownClock(AllClocksDisplayActivity.class, display)).getPixel(100, 5));
    }

    @Test
    public void digitalClockOpensItsDigitalClock() {
        DigiClocksFragment fragment = show(new DigiClocksFragment());
        assertEquals(101, tap(fragment.binding.firstClockImage, AllClocksDisplayActivity.class).getIntExtra("Digital", 0));
        Intent display = tap(fragment.binding.clockImage2, AllClocksDisplayActivity.class);
        assertEquals(117, display.getIntExtra("Digital", 0));
        // Digital tiles send no skipTheme extra, unlike the animated and LED ones.
        assertFalse(display.hasExtra("skipTheme"));

        TextClock clock = (TextClock) shownClock(AllClocksDisplayActivity.class, display);
        // A digital tile is matched by colour alone: the TextClock's text colour must equal the
        // tile's background colour.
        assertEquals(tileColor(fragment.binding.clockImage2), clock.getCurrentTextColor());
    }

    @Test
    public void ledClockOpensItsDigitalClock() {
        LEDClocksFragment fragment = show(new LEDClocksFragment());
        Intent premium = tap(fragment.binding.premiumClockLayout, AllClocksDisplayActivity.class);
        assertEquals(161, premium.getIntExtra("Digital", 0));
        assertEquals(162, tap(fragment.binding.premiumLayout2, AllClocksDisplayActivity.class).getIntExtra("Digital", 0));
        Intent display = tap(fragment.binding.ledClockImage1, AllClocksDisplayActivity.class);
        assertEquals(170, display.getIntExtra("Digital", 0));
        assertTrue(display.getBooleanExtra("skipTheme", false));

        TextClock clock = (TextClock) shownClock(AllClocksDisplayActivity.class, display);
        assertEquals(tileColor(fragment.binding.ledClockImage1), clock.getCurrentTextColor());
    }
}
