/*
 * A live wallpaper whose engine draws an analog clock face and keeps five user colours in step
 * with the default shared preferences. The engine posts drawTask on its own handler; each run
 * posts a FrameDrawer to the main looper, then reschedules itself 1000 ms later while visible, or
 * stops the service once hidden. Visibility and surface callbacks start, restart or cancel that
 * loop through the shared visible flag. The draw methods are called with a canvas and read the
 * public size, radius and colour fields at draw time, so preference changes show on the next
 * frame.
 */
package com.example.nightclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.TypedValue;
import android.view.SurfaceHolder;

import clock.art.base.draw.ClockDrawHelper;
import clock.engine.app.FrameDrawer;
import clock.engine.app.core.AppContextHolder;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class Wallpaperservice7 extends WallpaperService {

    /**
     * Each call builds a separate ClockEngine with its own handler, flag and colour fields.
     */
    @Override
    public Engine onCreateEngine() {
        return new ClockEngine();
    }

    public class ClockEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        public final Runnable drawTask = new Runnable() {
            public void run() {
                ClockEngine.this.surfaceHolder = ClockEngine.this.getSurfaceHolder();
                try {
                    // The frame itself is posted to the service's main looper rather than drawn
                    // here.
                    new Handler(ClockEngine.this.getService().getBaseContext().getMainLooper()).post(new FrameDrawer(ClockEngine.this));
                    // Clearing pending copies before rescheduling keeps a single drawTask queued,
                    // even when onVisibilityChanged or onSurfaceChanged posted an extra one.
                    ClockEngine.this.handler.removeCallbacks(ClockEngine.this.drawTask);
                    if (ClockEngine.this.visible) {
                        ClockEngine.this.handler.postDelayed(ClockEngine.this.drawTask, 1000);
                    } else {
                        // Once hidden, the loop is not renewed and the whole service is asked to
                        // stop.
                        ClockEngine.this.getService().stopSelf();
                    }
                } finally {
                    // Runs even if posting the frame throws, so a canvas held in lockedCanvas is
                    // still unlocked and posted; an IllegalArgumentException from that call is
                    // only printed.
                    if (ClockEngine.this.lockedCanvas != null) {
                        try {
                            ClockEngine.this.surfaceHolder.unlockCanvasAndPost(ClockEngine.this.lockedCanvas);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        /**
         * Created without a looper argument, so it is bound to the looper of the thread that
         * constructs the engine, and drawTask runs there.
         */
        public final Handler handler = new Handler();
        /**
         * Starts true so the first drawTask, posted from the constructor, reschedules itself
         * before any visibility callback arrives.
         */
        public boolean visible = true;
        public Canvas lockedCanvas = null;
        public SharedPreferences prefs;
        public SurfaceHolder surfaceHolder;
        /**
         * Each draw method takes (width / 2, height / 2) as the clock centre.
         */
        public int width = 0;
        public int[] hourMarks = new int[]{3, 6, 9, 12};
        public int height;
        public int padding = 0;
        public Paint tickPaint;
        public Paint basePaint;
        public int handOffset;
        public int tickCount = 0;
        public int lastSecond = 0;
        public float ratio;
        public int frameOffset = 0, lineCount = 0;
        public int tailLength = 0;
        public int outerRadius = 0;
        public int ringOffset = 0;
        public int dotOffset = 0;
        public int innerRadius = 0;
        public int secondColor;
        public boolean initialized;
        public Rect bounds = new Rect();
        public int  numberColor, largDotColor, circleColor, backgroundColor;

        /**
         * Reads the five colours with defaults, registers for changes, then posts the first
         * drawTask at once. The key strings here must match those in onSharedPreferenceChanged, or
         * a setting would load but never refresh.
         */
        public ClockEngine() {
            prefs =
                    PreferenceManager.getDefaultSharedPreferences(Wallpaperservice7.this);
            secondColor = prefs.getInt("selectsecondColor_seven",
                    -12927233);
            numberColor = prefs.getInt("selectnumber_color_seven",
                    -1);
            largDotColor = prefs.getInt("select_larg_dot_Color_seven",
                    -1);
            circleColor = prefs.getInt("select_circle_color_seven",
                    -36812);
            backgroundColor = prefs.getInt("select_background_Color_seven",
                    -16444106);
            prefs.registerOnSharedPreferenceChangeListener(this);
            Wallpaperservice7.this.getSharedPreferences(
                    getResources().getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);
            Wallpaperservice7.this.getSharedPreferences(
                    getResources().getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);
            Color.parseColor("#3F51B5");
            new AppContextHolder(getApplicationContext());
            this.handler.post(this.drawTask);
        }


        /**
         * Draws a 20sp gradient ring at radius (outerRadius + padding) minus 50sp; the local
         * ringOffset hides the field of the same name. With a scaled density of 2, outerRadius 400
         * and padding 0, the radius is 400 - 100 = 300 px.
         */
        public void drawBezel(Canvas mCanvas) {
            Paint mPaint = ClockDrawHelper.createGradientPaint("#000000"
                    , "#FFFFFF"
                    , "#000000"
                    , "#FFFFFF", 1);
            mPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
            mPaint.setStyle(Paint.Style.STROKE);
            int ringOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, getResources().getDisplayMetrics());
            // Runs from the corner (width, height) to (0, 40) and clamps outside that span.
            Shader mShader = new LinearGradient(width, height, 0, 40, Color.parseColor("#000000")
                    , Color.parseColor("#FFFFFF"), Shader.TileMode.CLAMP);
            mPaint.setShader(mShader);
            try {
                mCanvas.drawCircle(this.width / 2, this.height / 2, (this.outerRadius + this.padding) - ringOffset, mPaint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        /**
         * Fills a disc with the same radius as the bezel ring, about 300 px in the example above.
         */
        public void drawFaceBackground(Canvas mCanvas) {

            Paint mPaint = ClockDrawHelper.createGradientPaint("#051536"
                    , "#051536"
                    , "#051536"
                    , "#051536", 1);

            mPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
            mPaint.setStyle(Paint.Style.FILL);
            int ringOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, getResources().getDisplayMetrics());
            // Both stops are the same string, so the fill has one colour whatever the mirroring
            // does.
            Shader mShader = new LinearGradient(0, 0, 100, 70, new int[]{Color.parseColor("#051536")
                    , Color.parseColor("#051536")}, null, Shader.TileMode.MIRROR);
            mPaint.setShader(mShader);


            try {
                mCanvas.drawCircle(this.width / 2, this.height / 2, (this.outerRadius + this.padding) - ringOffset, mPaint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }


        /**
         * Draws a 12sp ring 60sp in from outerRadius + padding, which is 400 - 120 = 280 px at
         * scaled density 2. Its colour comes from the circleColor preference.
         */
        public void drawCircleOutline(Canvas mCanvas) {
            Paint mPaint = ClockDrawHelper.createGradientPaint("#FFF33B"
                    , "#E93E3A"
                    , "#FFF33B"
                    , "#E93E3A", 1);
            mPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            mPaint.setColor(circleColor);
            mPaint.setStyle(Paint.Style.STROKE);
            int ringOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60, getResources().getDisplayMetrics());
            try {
                mCanvas.drawCircle(this.width / 2, this.height / 2, (this.outerRadius + this.padding) - ringOffset, mPaint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        /**
         * Draws a thin 7sp gradient ring 55sp in, between the bezel at 50sp and the outline at
         * 60sp; at scaled density 2 that is 400 - 110 = 290 px.
         */
        public void drawInnerGlow(final Canvas mCanvas) {
            Paint mPaint = ClockDrawHelper.createGradientPaint("#000000"
                    , "#FFFFFF"
                    , "#000000"
                    , "#FFFFFF", 1);
            mPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7, getResources().getDisplayMetrics()));
            mPaint.setStyle(Paint.Style.STROKE);
            int ringOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 55, getResources().getDisplayMetrics());
            Shader mShader = new LinearGradient(width, height, 0, 40, -78266368, -7866368, Shader.TileMode.CLAMP);
            mPaint.setShader(mShader);
            try {
                mCanvas.drawCircle(this.width / 2, this.height / 2, (this.outerRadius + this.padding) - ringOffset, mPaint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }


        /**
         * Draws 48 minute ticks, 60 positions less the 12 skipped. They are placed from the
         * canvas's own size, not the width and height fields.
         */
        public void drawTickMarks(Canvas mCanvas) {
            Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(largDotColor);
            mPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics()));
            mPaint.setTextSize(10);
            mPaint.setStrokeCap(Paint.Cap.SQUARE);
            int mRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
            int mSmallTickSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1.5f, getResources().getDisplayMetrics());
            float cx;
            int i;
            float cy;
            float w;
            try {
                // Integer division happens before the float conversion, so an odd width loses half
                // a pixel.
                cx = mCanvas.getWidth() / 2;
                cy = (float) (mCanvas.getHeight() / 2);
                // w is half the canvas width less 8sp, and both ends of a tick are scaled down by
                // 1.65. For a 1080 px canvas at scaled density 2, cx = 540 and w = 540 - 16 = 524.
                // Each tick then runs from about 317.6 px to 327.3 px from the centre, about 9.7
                // px long.
                w = (float) (((float) cx) - mRadius);
                for (i = 0; i < 60; i++) {
                    // every fifth position is left without a small tick
                    if (i % 5 != 0) {
                        // The step is 2π/60 (6°), one tick a minute.
                        double tickAngle = (float) (i * Math.PI * 2.0 / 60.0);
                        // x uses sin and y uses -cos, so i = 0 points straight up and the ticks go
                        // clockwise.
                        float smallTickStartX = (float) ((float) Math.sin(tickAngle) * w / 1.65 + cx);
                        float smallTickStartY = (float) ((float) -Math.cos(tickAngle) * w / 1.65 + cy);
                        float smallTickEndX = (float) ((float) Math.sin(tickAngle) * cx / 1.65 + cx);
                        float smallTickEndY = (float) ((float) -Math.cos(tickAngle) * cx / 1.65 + cy);
                        mCanvas.drawLine(smallTickStartX, smallTickStartY, smallTickEndX, smallTickEndY, mPaint);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        /**
         * loc is in sixtieths of a turn. isHour shortens the hand by tailLength, and isSecond
         * switches to the thin coloured hand with a tail.
         */
        public final void drawHand(Canvas mCanvas, double loc, boolean isHour, boolean isSecond) {
            // The 2sp width replaces the 5sp default only for the second hand.
            int secondStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics());
            Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()));
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint1.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()));
            mPaint1.setColor(Color.parseColor("#FDB813"));
            mPaint1.setStrokeCap(Paint.Cap.SQUARE);
            // loc is measured in sixtieths of a turn; the quarter-turn shift puts zero at the top
            double angle = loc * Math.PI / 30 - Math.PI / 2;
            // Hour hands lose tailLength from their reach. With outerRadius 400, handOffset 40 and
            // tailLength 100, a minute hand reaches 360 px and an hour hand 260 px.
            int handRadius = (this.outerRadius - this.handOffset) - (isHour ? this.tailLength : 0);
            // tailRadius is taken from innerRadius, so the tail length is set apart from the hand
            // length.
            int tailRadius = (this.innerRadius - this.handOffset) - (isHour ? this.tailLength : 0);
            if (isSecond) {
                mPaint.setColor(secondColor);
            }
            if (isSecond) {
                mPaint.setStrokeWidth(secondStrokeWidth);
            }

            if (isSecond) {
                // For loc = 15 the angle is 0, so cos is 1 and the tip lands handRadius pixels
                // right of the centre. The y offset comes from ClockDrawHelper.sinFactor instead
                // of a plain sine.
                float lastX = (float) (((double) (width / 2))
                        + (Math.cos(angle) * ((double) handRadius)));
                float lastY = (float) (((double) (height / 2))
                        + (ClockDrawHelper.sinFactor(angle, handRadius, height / 2) * ((double) handRadius)));
                mCanvas.drawLine((float) (width / 2),
                        (float) (height / 2), lastX, lastY, mPaint);
            } else {
                // Hour and minute hands share this two-colour mirrored gradient in the 5sp
                // round-capped stroke; only the second hand uses secondColor.
                int handColors[] =

                        {Color.parseColor("#FDB813")
                                , Color.parseColor("#E93E3A")};
                Shader mShader;

                // Fixed start and end points, so the gradient is laid out in canvas coordinates,
                // not along the hand.
                mShader = new LinearGradient(0, 0, 100, 70, handColors, null, Shader.TileMode.MIRROR);
                mPaint.setShader(mShader);
                float lastX = (float) (((double) (width / 2))
                        + (Math.cos(angle) * ((double) handRadius)));
                float lastY = (float) (((double) (height / 2))
                        + (ClockDrawHelper.sinFactor(angle, handRadius, height / 2) * ((double) handRadius)));
                mCanvas.drawLine((float) (width / 2),
                        (float) ((height / 2)), lastX, lastY, mPaint);


            }
            if (isSecond) {
                Paint tailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                tailPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics()));
                tailPaint.setColor(secondColor);
                tailPaint.setStrokeCap(Paint.Cap.ROUND);

                Paint mPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
                mPaint4.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics()));
                mPaint4.setColor(Color.parseColor("#04C7EA"));
                mPaint4.setStrokeCap(Paint.Cap.ROUND);
                mPaint4.setStyle(Paint.Style.FILL);

                // short tail drawn opposite the hand
                float lastX = (float) ((double) (width / 2)
                        - (Math.cos(angle) * ((double) tailRadius)));
                float lastY = (float) ((double) (height / 2)
                        - (ClockDrawHelper.sinFactor(angle, tailRadius, height / 2) * ((double) tailRadius)));
                mCanvas.drawLine((float) (width / 2),
                        (float) (height / 2), lastX, lastY, tailPaint);

                float rectX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4, getResources().getDisplayMetrics());
            }
        }

        /**
         * Each key refreshes only its own field, read from the prefs field rather than the sp
         * argument; unknown keys change nothing. The new value is used on the next draw, because
         * the draw methods read these fields each time.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sp, String key) {

            if ("selectsecondColor_seven".equals(key)) {
                secondColor = prefs.getInt("selectsecondColor_seven",
                        -12927233);
            }
            if ("selectnumber_color_seven".equals(key)) {
                numberColor = prefs.getInt("selectnumber_color_seven",
                        -1);
            }
            if ("select_circle_color_seven".equals(key)) {
                circleColor = prefs.getInt("select_circle_color_seven",
                        -36812);
            }
            if ("select_larg_dot_Color_seven".equals(key)) {
                largDotColor = prefs.getInt("select_larg_dot_Color_seven",
                        -1);
            }
            if ("select_background_Color_seven".equals(key)) {
                backgroundColor = prefs.getInt("select_background_Color_seven",
                        -16444106);
            }


        }




        @Override
        public void onSurfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
            // Replaces the pending frame by one at once while visible, so drawing goes on at the
            // new size.
            this.handler.removeCallbacks(this.drawTask);
            if (this.visible) {
                this.handler.post(this.drawTask);
            }
            super.onSurfaceChanged(surfaceHolder, format, width, height);
        }

        /**
         * Clearing visible and the queue together means a later drawTask cannot run, and none is
         * queued again until onVisibilityChanged or onSurfaceChanged posts one.
         */
        @Override
        public void onSurfaceDestroyed(final SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            this.visible = false;
            this.handler.removeCallbacks(this.drawTask);
        }

        @Override
        public void onVisibilityChanged(final boolean visible) {
            this.visible = visible;
            if (visible) {
                this.handler.post(this.drawTask);
            } else {
                this.handler.removeCallbacks(this.drawTask);
            }
        }


        /**
         * drawTask uses this to reach the service's main looper and to stop the service.
         */
        final Wallpaperservice7 getService() {
            return Wallpaperservice7.this;
        }
    }
}
