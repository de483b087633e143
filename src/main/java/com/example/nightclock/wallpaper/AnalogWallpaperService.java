/*
 * A WallpaperService whose AnalogEngine redraws once a second while visible: onVisibilityChanged
 * starts or stops a Runnable that posts itself again on a Handler, onSurfaceChanged records the
 * size used for layout, and drawClock paints the black background, the dial drawable and the
 * hands. Size and position come from the static clockWidthPercent and clockOrigin, and the dial
 * drawable from dialResource, which maps a dial number onto the DIAL_ARRAYS typed arrays. Every
 * hand is the same drawable, tinted, turned about the dial centre and scaled.
 */
package com.example.nightclock.wallpaper;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Calendar;

import app.clock.core.config.ClockConfig;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/**
 * Live wallpaper of the clock catalogue: draws dial ClockConfig.selectedDial with hour, minute and
 * (when "displayHandSec") second hands at the current time, in the hand colours, position and width
 * that AnlogSettingsActivity stores in the default preferences. The settings are read on every frame.
 */
public class AnalogWallpaperService extends WallpaperService {

    /** SetClockActivity's category order: dial n is item (n - 1) % 4 of array (n - 1) / 4. */
    public static final int[] DIAL_ARRAYS = {R.array.fancyDial, R.array.loveDial, R.array.goldenDial,
            R.array.fishDial, R.array.roseDial, R.array.natureDial, R.array.smartDial, R.array.classicclock,
            R.array.milaTra};

    @Override
    public Engine onCreateEngine() {
        // Each engine gets its own handler, preferences, visibility flag and size.
        return new AnalogEngine();
    }

    /** The drawable of dial 1 to 36. */
    public int dialResource(int dial) {
        // Nine arrays of four give dials 1..36: dial 6 reads array (6 - 1) / 4 = 1, loveDial, at
        // item (6 - 1) % 4 = 1; dial 37 or above indexes past DIAL_ARRAYS and throws
        // ArrayIndexOutOfBoundsException.
        TypedArray dials = getResources().obtainTypedArray(DIAL_ARRAYS[(dial - 1) / 4]);
        // Returns 0 when the item is absent or is not a resource.
        int resource = dials.getResourceId((dial - 1) % 4, 0);
        // recycle returns the TypedArray to the system, so it must come after the last read.
        dials.recycle();
        return resource;
    }

    /** Left and top of a clock of the given size at the checked position box; the center unless a corner is checked. */
    public static int[] clockOrigin(SharedPreferences prefs, int width, int height, int size) {
        // Example: width 1080, height 1920 and size 864 give right 216 and bottom 1056, so the
        // centred origin is (108, 528).
        int right = width - size, bottom = height - size;
        // Checked in this order, so when several boxes are set, topleft wins, then topright,
        // bottomleft and bottomright.
        if (prefs.getBoolean("topleft", false)) return new int[]{0, 0};
        if (prefs.getBoolean("topright", false)) return new int[]{right, 0};
        if (prefs.getBoolean("bottomleft", false)) return new int[]{0, bottom};
        if (prefs.getBoolean("bottomright", false)) return new int[]{right, bottom};
        return new int[]{right / 2, bottom / 2};
    }

    /** The clock's share of the screen width in percent: the checked width box, 80 by default. */
    public static int clockWidthPercent(SharedPreferences prefs) {
        // clockwidth40 wins when both boxes are set.
        if (prefs.getBoolean("clockwidth40", false)) return 40;
        if (prefs.getBoolean("clockwidth50", false)) return 50;
        return 80;
    }

    public class AnalogEngine extends Engine {
        /** Draws one frame, then posts itself again every second while visible. */
        public final Runnable drawTask = new Runnable() {
            // Runs on the looper of the thread that created the engine, because the Handler is
            // built without an explicit one.
            @Override
            public void run() {
                SurfaceHolder holder = getSurfaceHolder();
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    try {
                        drawClock(canvas, Calendar.getInstance());
                    } finally {
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
                // Removing first keeps at most one pending run, even if onVisibilityChanged has
                // already queued another.
                handler.removeCallbacks(drawTask);
                if (visible) {
                    // The next frame is due one second after this one ends; once invisible, the
                    // chain stops until onVisibilityChanged posts again.
                    handler.postDelayed(drawTask, 1000L);
                }
            }
        };
        public final Handler handler = new Handler();
        public final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AnalogWallpaperService.this);
        /**
         * Written by onVisibilityChanged and onSurfaceDestroyed; drawTask reads it to decide
         * whether to schedule the next frame.
         */
        public boolean visible;
        /**
         * Set in onSurfaceChanged; drawClock sizes and places the clock from these.
         */
        public int width, height;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.width = width;
            this.height = height;
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            // Dropping any queued frame first keeps repeated visibility calls from starting a
            // second chain.
            handler.removeCallbacks(drawTask);
            if (visible) {
                // post draws at once instead of after a second, so the clock is current as soon as
                // it shows.
                handler.post(drawTask);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Clearing visible stops a frame that is already running from posting itself again.
            visible = false;
            handler.removeCallbacks(drawTask);
            super.onSurfaceDestroyed(holder);
        }

        public void drawClock(Canvas canvas, Calendar time) {
            canvas.drawColor(Color.BLACK);
            // Example: width 1080 at 50 percent gives a 540-pixel square; size follows the width
            // only, so on a wide surface clockOrigin can yield a negative top.
            int size = width * clockWidthPercent(prefs) / 100;
            int[] origin = clockOrigin(prefs, width, height, size);
            // ClockConfig.selectedDial must be in 1..36 for dialResource.
            Drawable dial = getDrawable(dialResource(ClockConfig.selectedDial));
            dial.setBounds(origin[0], origin[1], origin[0] + size, origin[1] + size);
            dial.draw(canvas);
            int minute = time.get(Calendar.MINUTE), second = time.get(Calendar.SECOND);
            // 30 degrees per hour plus the minutes' share: 4:30 gives (4 + 0.5) * 30 = 135
            // degrees.
            drawHand(canvas, dial, prefs.getInt("selectHrColor", Color.WHITE), (time.get(Calendar.HOUR) + minute / 60f) * 30, 0.55f);
            // 6 degrees per minute plus the seconds' share: 20 minutes 30 seconds gives (20 + 0.5)
            // * 6 = 123 degrees.
            drawHand(canvas, dial, prefs.getInt("selectMntColor", Color.WHITE), (minute + second / 60f) * 6, 0.8f);
            if (prefs.getBoolean("displayHandSec", true)) {
                // Whole seconds only, so this hand moves in 6-degree jumps.
                drawHand(canvas, dial, prefs.getInt("selectSecColor", Color.BLACK), second * 6, 0.95f);
            }
        }

        /** Draws the hand drawable over the dial in the given colour, turned to the given angle from 12, at the given share of its length and thinner the longer it is. */
        public void drawHand(Canvas canvas, Drawable dial, int color, float degrees, float length) {
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // drawables loaded from the same resource.
            Drawable hand = getDrawable(R.drawable.analog_hand).mutate();
            // SRC_IN keeps the hand image's alpha shape and fills it with the given colour.
            hand.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // The hand image covers the whole dial box; the rotation and scale below point and
            // size it.
            hand.setBounds(dial.getBounds());
            canvas.save();
            // Positive degrees turn clockwise on an Android canvas, about the dial's centre.
            canvas.rotate(degrees, dial.getBounds().exactCenterX(), dial.getBounds().exactCenterY());
            // Width and height scale in opposite directions about the centre: length 0.55 gives
            // 0.65 wide and 0.55 tall, 0.8 gives 0.4 by 0.8, and 0.95 gives 0.25 by 0.95.
            canvas.scale(1.2f - length, length, dial.getBounds().exactCenterX(), dial.getBounds().exactCenterY());
            hand.draw(canvas);
            // restore undoes the rotation and scale so the next hand starts from an unturned
            // canvas.
            canvas.restore();
        }
    }
}
