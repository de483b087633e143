/*
 * Robolectric tests for the world clock screens. The zone list builds a CityZone for every
 * available time zone ID with its offset in whole hours, and tapping a row shows that zone's name,
 * time and date and opens World_Clock with the zone passed in the intent. The tests force UTC as
 * the default zone and restore it afterwards, then check the analog hour hand by reading pixels
 * from a native-mode drawing.
 */
package com.example.nightclock.World_Clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import app.nightclock.common.zones.CityZone;

import com.example.nightclock.UI_View.World_Clock;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorldClockTest {
    /**
     * Exact ARGB value of the hour hand's pixels; only pixels equal to it count as the hand.
     */
    private static final int HOUR_HAND = 0xFF212121;
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void deviceInUtc() {
        // Fixing the default zone to UTC makes the no-extras clock show UTC, independent of the
        // host's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void tappingAZoneOpensItsClockAtThatZonesTime() {
        World_clockacivity list = Robolectric.buildActivity(World_clockacivity.class).setup().get();
        int row = 0;
        while (!list.zones.get(row).zoneId.equals("Asia/Tokyo")) row++;
        list.worldClockRecycler.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.worldClockRecycler.findViewHolderForAdapterPosition(row).itemView.performClick();

        // The expected name is the zone's long display name in the default locale, matched against
        // both the list header and the clock screen.
        String name = TimeZone.getTimeZone("Asia/Tokyo").getDisplayName();
        SimpleDateFormat date = new SimpleDateFormat("dd.MM.yyyy");
        date.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals(name, list.selectedTimeZone.getText().toString());
        assertEquals("Asia/Tokyo", list.selectedZoneTime.getTimeZone());
        // The date is formatted dd.MM.yyyy in Tokyo's zone, so it may differ from the UTC date.
        assertEquals(date.format(new Date()), list.selectedZoneDate.getText().toString());

        // The tap also started World_Clock. Building it from that same intent carries the zone
        // extras into it.
        Intent started = shadowOf(list).getNextStartedActivity();
        World_Clock clock = Robolectric.buildActivity(World_Clock.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(name, ((TextView) clock.findViewById(R.id.country_name)).getText().toString());
        assertEquals("Asia/Tokyo", clock.timeShowClock.getTimeZone());
        assertHourHandAt(clock, Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")));

        // The floating button closes the clock screen.
        clock.floatingButton.performClick();
        assertTrue(clock.isFinishing());
    }

    @Test
    public void withoutExtrasTheClockShowsTheDeviceTime() {
        World_Clock clock = Robolectric.buildActivity(World_Clock.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Without extras the name is empty and the text clock's zone is null, so it follows the
        // device zone, UTC here.
        assertEquals("", ((TextView) clock.findViewById(R.id.country_name)).getText().toString());
        assertNull(clock.timeShowClock.getTimeZone());
        assertHourHandAt(clock, Calendar.getInstance());
    }

    @Test
    public void offsetsAreWholeRawHoursWithoutSign() {
        World_clockacivity list = Robolectric.buildActivity(World_clockacivity.class).setup().get();
        // There is one entry per ID from TimeZone.getAvailableIDs().
        assertEquals(TimeZone.getAvailableIDs().length, list.zones.size());
        // Offsets are raw offsets, without daylight saving, truncated to whole hours: Kolkata's
        // +5:30 gives "5", St John's −3:30 gives "-3", and Berlin gives "1" at any time of year.
        assertEquals("9", offset(list, "Asia/Tokyo"));
        assertEquals("5", offset(list, "Asia/Kolkata"));
        assertEquals("-3", offset(list, "America/St_Johns"));
        assertEquals("1", offset(list, "Europe/Berlin"));
    }

    private static String offset(World_clockacivity list, String zoneId) {
        for (CityZone zone : list.zones) {
            if (zone.zoneId.equals(zoneId)) return zone.offsetHours;
        }
        throw new AssertionError(zoneId);
    }

    /** The hour hand lies on the ray of now's hour, unless the minute or second hand drawn over it lies there too. */
    private static void assertHourHandAt(World_Clock clock, Calendar now) {
        // Angles are clockwise from 12 in degrees. For example, 3:20:30 gives an hour angle of 90
        // + 10 = 100 and a minute angle of 120 + 3 = 123. The check is skipped when the minute
        // hand is within 5° or the second hand within 12°, since either may be drawn over the hour
        // hand.
        float hourAngle = now.get(Calendar.HOUR) * 30f + now.get(Calendar.MINUTE) * 0.5f;
        float minuteAngle = now.get(Calendar.MINUTE) * 6f + now.get(Calendar.SECOND) * 0.1f;
        if (apart(hourAngle, minuteAngle) < 5 || apart(hourAngle, now.get(Calendar.SECOND) * 6f) < 12) return;
        // Renders the analog clock view into a bitmap of its own size so its pixels can be
        // inspected.
        Bitmap bitmap = Bitmap.createBitmap(clock.analogClock.getWidth(), clock.analogClock.getHeight(), Bitmap.Config.ARGB_8888);
        clock.analogClock.draw(new Canvas(bitmap));
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        boolean found = false;
        // Scans radii from 15 % to 40 % of the shorter side in 2 px steps, and angles ±3° around
        // the hour angle in 1° steps. Using sin for x and minus cos for y puts 0° at the top and
        // runs clockwise.
        for (float r = size * 0.15f; r < size * 0.4f; r += 2) {
            for (float a = hourAngle - 3; a <= hourAngle + 3; a++) {
                int x = (int) (bitmap.getWidth() / 2f + r * Math.sin(Math.toRadians(a)));
                int y = (int) (bitmap.getHeight() / 2f - r * Math.cos(Math.toRadians(a)));
                found |= bitmap.getPixel(x, y) == HOUR_HAND;
            }
        }
        assertTrue("hour hand at " + hourAngle, found);
    }

    private static float apart(float a, float b) {
        // Smallest difference between two angles, from 0 to 180. For example, 350 and 10 give (340
        // + 540) % 360 = 160, and |160 − 180| = 20.
        return Math.abs((a - b + 540) % 360 - 180);
    }
}
