/*
 * A live wallpaper that paints an analog clock face with hour, minute and second hands. The engine
 * keeps a once-a-second tick on its Handler, and each tick posts a DrawFrameTask built around the
 * engine to the main looper. drawFrame paints onto a given canvas in a fixed order: black disc,
 * hour marks, minute ticks, grey rings, gradient rings, then hands and a red centre dot, each
 * drawn over the last. Sizes are cached on the first frame behind the initialized flag, which
 * onSurfaceChanged clears. The tick geometry is chosen from the canvas width together with
 * screenheight, which only onSurfaceChanged sets.
 */
package com.example.nightclock;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;

import clockapp.drawing.math.util.ClockDrawHelper;
import clockapp.engine.tasks.DrawFrameTask;
import clockapp.engine.tasks.context.AppContextHolder;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.util.Calendar;

public class Wallpaperservice9 extends WallpaperService {

	/**
	 * Each engine it returns sets up its preferences and posts its first tick while it is being
	 * constructed.
	 */
	@Override
	public Engine onCreateEngine() {
		return new ClockEngine();
	}

	/**
	 * The fields are public, so DrawFrameTask, which receives the engine, can reach surfaceHolder,
	 * pendingCanvas and drawFrame. drawHand reads radii that only drawFrame's first-frame block
	 * fills in, so it must run after that block has run at least once.
	 */
	public class ClockEngine extends Engine {
		/**
		 * Every scheduling and cancelling of drawTask goes through this one Handler, so
		 * removeCallbacks on it reaches any tick still pending.
		 */
		public final Handler handler = new Handler();
		/**
		 * Starts true, so the tick posted by the constructor reschedules itself before any
		 * visibility callback arrives.
		 */
		public boolean visible = true;
		/**
		 * Nothing in this class assigns it, so it stays null unless code holding the engine sets
		 * it; the tick's finally block posts it whenever it is non-null.
		 */
		public Canvas pendingCanvas = null;
		public Paint centerMerk, facePaint;
		public SurfaceHolder surfaceHolder;
		/**
		 * Written on each frame with the hour folded into 0..12 before it feeds the hour hand.
		 */
		public float hourOfDay;
		public SharedPreferences prefs;
		/**
		 * Stays 0 until the first onSurfaceChanged; until then the size branches in drawFrame can
		 * match only on canvas width.
		 */
		public int screenheight;

		public ClockEngine() {
			new Rect();
			// The second assignment replaces this one, so prefs ends up as the private preferences
			// file named by the string resource.
			prefs = PreferenceManager.getDefaultSharedPreferences(Wallpaperservice9.this);
			prefs = getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), 0);
			Color.parseColor("#3F51B5");
			new AppContextHolder(getApplicationContext());
			// Starts the loop from construction; later restarts come from onVisibilityChanged(true)
			// and onSurfaceChanged.
			handler.post(drawTask);
		}

		/**
		 * Showing posts a tick at once, so the clock is redrawn without waiting up to a second.
		 * Hiding removes the pending tick, which stops the loop until it is shown again.
		 */
		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {

				handler.post(drawTask);
			} else {

				handler.removeCallbacks(drawTask);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// visible is cleared before the callback is removed, so a tick that is already running
			// when the surface goes away does not schedule another.
			this.visible = false;
			handler.removeCallbacks(drawTask);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			// The cached height is compared against 2560, 1208 and 1776 in drawFrame to choose
			// tick geometry.
			this.screenheight = height;

			// The pending tick is replaced by one at once while visible, and the sizes cached in
			// drawFrame are measured again on the next frame.
			handler.removeCallbacks(drawTask);
			initialized = false;
			if (visible) {
				handler.post(drawTask);
			}

			// The base class is called only after the redraw has been queued; the queued tick runs
			// later on the Handler, not inside this call.
			super.onSurfaceChanged(holder, format, width, height);

		}

		/**
		 * One tick: refresh the holder, hand a frame job to the main looper, then keep exactly one
		 * follow-up tick pending. After that, post any canvas that was left pending.
		 */
		public final Runnable drawTask = new Runnable() {
			@Override
			public void run() {
				// The public holder is refreshed on every tick before DrawFrameTask is built and
				// before the finally block uses it, so both see the current surface.
				surfaceHolder = getSurfaceHolder();
				try {
					// A new Handler on the main looper is made for each tick. The frame job
					// therefore runs on the main thread after this run() returns, not inside it.
					new Handler(getBaseContext().getMainLooper()).post(new DrawFrameTask(ClockEngine.this));
					// The constructor, onVisibilityChanged and onSurfaceChanged can all post
					// drawTask. Clearing it here first means at most one delayed tick is ever
					// queued, at one second.
					handler.removeCallbacks(drawTask);
					if (visible) {
						handler.postDelayed(drawTask, 1000);
					} else {
						// A tick that finds the engine hidden does not reschedule. It calls
						// stopSelf on the service instead.
						stopSelf();
					}
				} finally {
					// This runs even if building or posting the frame job throws. An
					// IllegalArgumentException from posting is only printed, so it never escapes
					// run().
					if (pendingCanvas != null) {
						try {
							surfaceHolder.unlockCanvasAndPost(pendingCanvas);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						}
					}
				}
			}
		};
		/**
		 * These fields are filled by drawFrame's first-frame block; drawHand reads them.
		 */
		public int canvasHeight = 0;
		/**
		 * radius is read in the first-frame block and added to 50 and 100 to form radius2 and
		 * radius3. radius, radius2 and radius3 are all 0 until drawFrame runs.
		 */
		public int canvasWidth = 0, radius = 0, outerRadious = 0, clock_rad = 0, innerRadious = 0, outer_radius = 0,
				radius2 = 0, radius3 = 0, spareRadius = 0;

		/**
		 * The whole face is redrawn on every call with no clearing step. The black disc repainted
		 * first covers the previous hands only within half the shorter side.
		 */
		public final void drawFrame(Canvas canvas) {
			prefs.getInt("SETTED_CLOCK_VALUE", 0);

			if (!initialized) {
				centerMerk = new Paint(Paint.ANTI_ALIAS_FLAG);
				facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				// The face centre is (canvasWidth / 2, canvasHeight / 2).
				canvasHeight = canvas.getHeight();
				canvasWidth = canvas.getWidth();
				Log.e("width", "" + canvasWidth);
				Log.e("width", "" + canvasHeight);
				// outerRadious subtracts radius2 and outer_radius subtracts radius3, and the
				// circles below add them back. So sums such as outerRadious + radius2 come to
				// exactly shorterSide / 2, whatever radius holds.
				radius2 = radius + 50;
				radius3 = radius + 100;

				// On a 1080x1920 canvas: shorterSide = 1080, outerRadious = 540 - 50 = 490,
				// outer_radius = 540 - 100 = 440, innerRadious = 54, and clock_rad = 63 (integer
				// division drops the .5).
				int shorterSide = Math.min(canvasHeight, canvasWidth);
				outerRadious = (shorterSide / 2) - radius2;
				outer_radius = (shorterSide / 2) - radius3;
				innerRadious = shorterSide / 20;

				clock_rad = shorterSide / 17;

				// Later frames reuse these values until the surface size changes.
				initialized = true;
			}

			// On the 1080x1920 example the disc radius is outerRadious + radius2 = 490 + 50 = 540.
			// That is half the width, so it reaches both side edges.
			facePaint.setColor(Color.BLACK);
			facePaint.setStyle(Paint.Style.FILL);

			canvas.drawCircle((canvasWidth / 2), ((canvasHeight / 2)), (outerRadious + radius2), facePaint);
			centerMerk.reset();
			centerMerk.setColor(Color.BLACK);
			centerMerk.setStyle(Paint.Style.STROKE);
			centerMerk.setStrokeWidth(4);
			centerMerk.setAntiAlias(true);
			// The text size is set on every frame, but this paint only ever draws strokes here, so
			// it has no visible effect.
			centerMerk.setTextSize((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 14.0f));
			Paint red = new Paint(Paint.ANTI_ALIAS_FLAG);
			red.setStyle(Paint.Style.FILL);
			red.setColor(Color.RED);

			int white_marks_width = (int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 4.0f);
			Paint hourMarksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

			hourMarksPaint.setColor(Color.WHITE);

			hourMarksPaint.setStrokeWidth(white_marks_width);

			hourMarksPaint.setTextSize(10f);
			hourMarksPaint.setStrokeCap(Paint.Cap.ROUND);

			// The integer division happens before the widening to float. A 1081-pixel canvas gives
			// 540.0, not 540.5.
			float center_width = canvas.getWidth() / 2;
			float center_height = canvas.getHeight() / 2;

			// This is based on half the width, not the shorter side, so in landscape the marks
			// follow the width.
			float hourMarkRadius = center_width - (int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 20.0f);

			// Of 60 steps, only i = 0, 5, ..., 55 pass the test below, giving 12 hour marks.
			for (int i = 0; i < 60; i++) {

				if (i % 5 == 0) {

					// 720 / 1208 screens get an additional mark line
					if (canvas.getWidth() != 1440) {
						// The extra line needs both conditions: height not 2560, and width 720 or
						// height 1208. A 720-wide canvas on a 2560-high screen gets none.
						if (screenheight != 2560 && (canvas.getWidth() == 720 || screenheight == 1208)) {
							double index = i;
							double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 12.0);
							double centerX = center_width;
							double innerX = (float) Math.sin(angle) * hourMarkRadius;
							double centerY = center_height;
							double innerY = (float) -Math.cos(angle) * hourMarkRadius;
							double rotatedX = (float) ClockDrawHelper.ratioB(innerY, centerY, angle) * center_width;
							double rotatedY = (float) -ClockDrawHelper.ratioA(rotatedX, centerX, angle) * center_width;
							canvas.drawLine(
									(float) ClockDrawHelper.scaledPoint(rotatedY, centerY, innerX, innerX, innerX, 1.65,
											centerX, centerX, centerX),
									(float) ClockDrawHelper.scaledCoordinate(innerY, innerY, innerY, 1.65, centerY, centerY,
											centerY),
									(float) ClockDrawHelper.scaledCoordinate(rotatedX, rotatedX, rotatedX, 1.65, centerX,
											centerX, centerX),
									(float) ClockDrawHelper.scaledCoordinate(rotatedY, rotatedY, rotatedY, 1.65, centerY,
											centerY, centerY),
									hourMarksPaint);
						}
					}
					// Every hour mark gets this line, on every screen size, with the 1.65 factor
					// in each helper call.
					double index = i;
					double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 12.0);
					double centerX = center_width;
					double innerX = (float) Math.sin(angle) * hourMarkRadius;
					float startX = (float) ClockDrawHelper.scaledPoint(innerX, centerX, innerX, innerX, innerX, 1.65,
							centerX, centerX, centerX);
					double centerY = center_height;
					double innerY = (float) -Math.cos(angle) * hourMarkRadius;
					float startY = (float) ClockDrawHelper.scaledPoint(innerY, centerY, innerY, innerY, innerY, 1.65,
							centerY, centerY, centerY);
					double outerX = (float) Math.sin(angle) * center_width;
					double rotatedY = (float) -ClockDrawHelper.ratioA(outerX, centerX, angle) * center_width;
					canvas.drawLine(startX, startY,
							(float) ClockDrawHelper.scaledPoint(rotatedY, centerY, outerX, outerX, outerX, 1.65, centerX,
									centerX, centerX),
							(float) ClockDrawHelper.scaledCoordinate(rotatedY, rotatedY, rotatedY, 1.65, centerY, centerY,
									centerY),
							hourMarksPaint);
				}
			}
			// Minute ticks: 60 lines whose geometry factor is picked from four size branches,
			// tested in the same order for quarter ticks and for the rest.
			int small_width = (int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 2.0f);
			Paint smallwhite = new Paint(Paint.ANTI_ALIAS_FLAG);
			smallwhite.setStrokeWidth(small_width);
			smallwhite.setColor(Color.WHITE);
			smallwhite.setStrokeCap(Paint.Cap.ROUND);
			smallwhite.setStyle(Paint.Style.STROKE);

			float center_width2 = canvas.getWidth() / 2;
			float center_height2 = canvas.getHeight() / 2;

			// The tick radius is half the canvas width minus the helper's value for 4 sp, cut to
			// int.
			float width2 = center_width2 - (int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 4.0f);

			for (int i = 0; i < 60; i++) {
				Paint tickPaint;
				float startX, startY, endX, endY;
				// i = 0, 15, 30 and 45 are the four quarter ticks. They always get a new orange
				// paint, whichever size branch runs.
				if (i % 15 == 0) {

					// Branches are tried in order and the first match wins, so a height of 2560
					// takes the 1.48 factor even on a 720-pixel-wide canvas.
					if (canvas.getWidth() == 1440 || screenheight == 2560) {
						tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
						tickPaint.setStrokeWidth(small_width);
						tickPaint.setColor(Color.parseColor("#F79120"));
						tickPaint.setStrokeCap(Paint.Cap.ROUND);
						tickPaint.setStyle(Paint.Style.STROKE);
						double index = i;
						double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
						double centerX = center_width2;
						double innerX = (float) Math.sin(angle) * width2;
						double centerY = center_height2;
						double innerY = (float) -Math.cos(angle) * width2;
						double rotatedX = (float) ClockDrawHelper.ratioB(innerY, centerY, angle) * center_width2;
						double rotatedY = (float) -ClockDrawHelper.ratioA(rotatedX, centerX, angle) * center_width2;
						startX = (float) ClockDrawHelper.scaledPoint(rotatedY, centerY, innerX, innerX, innerX, 1.48,
								centerX, centerX, centerX);
						startY = (float) ClockDrawHelper.scaledCoordinate(innerY, innerY, innerY, 1.48, centerY, centerY,
								centerY);
						endX = (float) ClockDrawHelper.scaledCoordinate(rotatedX, rotatedX, rotatedX, 1.48, centerX,
								centerX, centerX);
						endY = (float) ClockDrawHelper.scaledCoordinate(rotatedY, rotatedY, rotatedY, 1.48, centerY,
								centerY, centerY);
					} else if (canvas.getWidth() == 720 || screenheight == 1208) {
						tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
						tickPaint.setStrokeWidth(small_width);
						tickPaint.setColor(Color.parseColor("#F79120"));
						tickPaint.setStrokeCap(Paint.Cap.ROUND);
						tickPaint.setStyle(Paint.Style.STROKE);
						double index = i;
						double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
						double centerX = center_width2;
						double innerX = (float) Math.sin(angle) * width2;
						double centerY = center_height2;
						double innerY = (float) -Math.cos(angle) * width2;
						double rotatedX = (float) ClockDrawHelper.ratioB(innerY, centerY, angle) * center_width2;
						double rotatedY = (float) -ClockDrawHelper.ratioA(rotatedX, centerX, angle) * center_width2;
						startX = (float) ClockDrawHelper.scaledPoint(rotatedY, centerY, innerX, innerX, innerX, 1.58,
								centerX, centerX, centerX);
						startY = (float) ClockDrawHelper.scaledCoordinate(innerY, innerY, innerY, 1.58, centerY, centerY,
								centerY);
						endX = (float) ClockDrawHelper.scaledCoordinate(rotatedX, rotatedX, rotatedX, 1.58, centerX,
								centerX, centerX);
						endY = (float) ClockDrawHelper.scaledCoordinate(rotatedY, rotatedY, rotatedY, 1.58, centerY,
								centerY, centerY);

					} else if (canvas.getWidth() == 1080 || screenheight == 1776) {
						tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
						tickPaint.setStrokeWidth(small_width);
						tickPaint.setColor(Color.parseColor("#F79120"));
						tickPaint.setStrokeCap(Paint.Cap.ROUND);
						tickPaint.setStyle(Paint.Style.STROKE);
						double index = i;
						double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
						double centerX = center_width2;
						double innerX = (float) Math.sin(angle) * width2;
						double centerY = center_height2;
						double innerY = (float) -Math.cos(angle) * width2;
						double rotatedX = (float) ClockDrawHelper.ratioB(innerY, centerY, angle) * center_width2;
						endX = (float) ClockDrawHelper.scaledPoint(rotatedX, centerX, rotatedX, rotatedX, rotatedX, 1.44,
								centerX, centerX, centerX);
						double outerY = (float) -Math.cos(angle) * center_width2;
						startX = (float) ClockDrawHelper.scaledPoint(outerY, centerY, innerX, innerX, innerX, 1.44,
								centerX, centerX, centerX);
						startY = (float) ClockDrawHelper.scaledCoordinate(innerY, innerY, innerY, 1.44, centerY, centerY,
								centerY);
						endY = (float) ClockDrawHelper.scaledCoordinate(outerY, outerY, outerY, 1.44, centerY, centerY,
								centerY);
					} else {
						tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
						tickPaint.setStrokeWidth(small_width);
						tickPaint.setColor(Color.parseColor("#F79120"));
						tickPaint.setStrokeCap(Paint.Cap.ROUND);
						tickPaint.setStyle(Paint.Style.STROKE);
						double index = i;
						double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
						double centerX = center_width2;
						double innerX = (float) Math.sin(angle) * width2;
						double centerY = center_height2;
						double innerY = (float) -Math.cos(angle) * width2;
						double rotatedX = (float) ClockDrawHelper.ratioB(innerY, centerY, angle) * center_width2;
						endX = (float) ClockDrawHelper.scaledPoint(rotatedX, centerX, rotatedX, rotatedX, rotatedX, 1.48,
								centerX, centerX, centerX);
						double outerY = (float) -Math.cos(angle) * center_width2;
						startX = (float) ClockDrawHelper.scaledPoint(outerY, centerY, innerX, innerX, innerX, 1.48,
								centerX, centerX, centerX);
						startY = (float) ClockDrawHelper.scaledCoordinate(innerY, innerY, innerY, 1.48, centerY, centerY,
								centerY);
						endY = (float) ClockDrawHelper.scaledCoordinate(outerY, outerY, outerY, 1.48, centerY, centerY,
								centerY);
					}
				} else {

					// Factors by branch: 1.48 for width 1440 or height 2560, 1.58 for width 720 or
					// height 1208, 1.44 for width 1080 or height 1776, and 1.48 otherwise.
					if (canvas.getWidth() == 1440 || screenheight == 2560) {
						double index = i;
						double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
						double centerX = center_width2;
						double innerX = (float) Math.sin(angle) * width2;
						startX = (float) ClockDrawHelper.scaledPoint(innerX, centerX, innerX, innerX, innerX, 1.48,
								centerX, centerX, centerX);
						double centerY = center_height2;
						double innerY = (float) -Math.cos(angle) * width2;
						startY = (float) ClockDrawHelper.scaledPoint(innerY, centerY, innerY, innerY, innerY, 1.48,
								centerY, centerY, centerY);
						double outerX = (float) Math.sin(angle) * center_width2;
						double rotatedY = (float) -ClockDrawHelper.ratioA(outerX, centerX, angle) * center_width2;
						endX = (float) ClockDrawHelper.scaledPoint(rotatedY, centerY, outerX, outerX, outerX, 1.48,
								centerX, centerX, centerX);
						double offset = ClockDrawHelper.scaledOffset(rotatedY, rotatedY, rotatedY, 1.48);
						endY = (float) (offset + centerY);
						// Only this branch and the 720/1208 one give non-quarter ticks the shared
						// white paint. The 1080/1776 and fallback branches draw all 60 ticks in
						// orange.
						tickPaint = smallwhite;
					} else if (canvas.getWidth() == 720 || screenheight == 1208) {
						double index = i;
						double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
						double centerX = center_width2;
						double innerX = (float) Math.sin(angle) * width2;
						double centerY = center_height2;
						double innerY = (float) -Math.cos(angle) * width2;
						double rotatedX = (float) ClockDrawHelper.ratioB(innerY, centerY, angle) * center_width2;
						double rotatedY = (float) -ClockDrawHelper.ratioA(rotatedX, centerX, angle) * center_width2;
						startX = (float) ClockDrawHelper.scaledPoint(rotatedY, centerY, innerX, innerX, innerX, 1.58,
								centerX, centerX, centerX);
						startY = (float) ClockDrawHelper.scaledCoordinate(innerY, innerY, innerY, 1.58, centerY, centerY,
								centerY);
						endX = (float) ClockDrawHelper.scaledCoordinate(rotatedX, rotatedX, rotatedX, 1.58, centerX,
								centerX, centerX);
						double offset = ClockDrawHelper.scaledOffset(rotatedY, rotatedY, rotatedY, 1.58);
						endY = (float) (offset + centerY);
						tickPaint = smallwhite;
					} else if (canvas.getWidth() == 1080 || screenheight == 1776) {
						tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
						tickPaint.setStrokeWidth(small_width);
						tickPaint.setColor(Color.parseColor("#F79120"));
						tickPaint.setStrokeCap(Paint.Cap.ROUND);
						tickPaint.setStyle(Paint.Style.STROKE);
						double index = i;
						double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
						double centerX = center_width2;
						double innerX = (float) Math.sin(angle) * width2;
						double centerY = center_height2;
						double innerY = (float) -Math.cos(angle) * width2;
						double rotatedX = (float) ClockDrawHelper.ratioB(innerY, centerY, angle) * center_width2;
						endX = (float) ClockDrawHelper.scaledPoint(rotatedX, centerX, rotatedX, rotatedX, rotatedX, 1.44,
								centerX, centerX, centerX);
						double outerY = (float) -Math.cos(angle) * center_width2;
						startX = (float) ClockDrawHelper.scaledPoint(outerY, centerY, innerX, innerX, innerX, 1.44,
								centerX, centerX, centerX);
						startY = (float) ClockDrawHelper.scaledCoordinate(innerY, innerY, innerY, 1.44, centerY, centerY,
								centerY);
						endY = (float) ClockDrawHelper.scaledCoordinate(outerY, outerY, outerY, 1.44, centerY, centerY,
								centerY);
					} else {
						tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
						tickPaint.setStrokeWidth(small_width);
						tickPaint.setColor(Color.parseColor("#F79120"));
						tickPaint.setStrokeCap(Paint.Cap.ROUND);
						tickPaint.setStyle(Paint.Style.STROKE);
						double index = i;
						double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
						double centerX = center_width2;
						double innerX = (float) Math.sin(angle) * width2;
						double centerY = center_height2;
						double innerY = (float) -Math.cos(angle) * width2;
						double outerX = (float) Math.sin(angle) * center_width2;
						endX = (float) ClockDrawHelper.scaledPoint(outerX, centerX, outerX, outerX, outerX, 1.48, centerX,
								centerX, centerX);
						double outerY = (float) -Math.cos(angle) * center_width2;
						startX = (float) ClockDrawHelper.scaledPoint(outerY, centerY, innerX, innerX, innerX, 1.48,
								centerX, centerX, centerX);
						startY = (float) ClockDrawHelper.scaledCoordinate(innerY, innerY, innerY, 1.48, centerY, centerY,
								centerY);
						endY = (float) ClockDrawHelper.scaledCoordinate(outerY, outerY, outerY, 1.48, centerY, centerY,
								centerY);
					}
				}
				// The four branches above all assign startX, startY, endX, endY and tickPaint
				// before this line, as the compiler's definite-assignment check requires.
				canvas.drawLine(startX, startY, endX, endY, tickPaint);
			}

			// Three dark grey rings follow, all centred on the face. Each radius is shorterSide /
			// 2 minus the helper's value for 65, 70 or 110 sp, so on a 1080-wide canvas they sit
			// 540 pixels minus those amounts from the centre.
			Paint outerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			outerRingPaint.setStrokeWidth((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 2.0f));
			outerRingPaint.setColor(Color.DKGRAY);
			outerRingPaint.setStyle(Paint.Style.STROKE);

			canvas.drawCircle((canvasWidth / 2), (canvasHeight / 2),
					(outer_radius + radius3) - ((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 65.0f)),
					outerRingPaint);

			Paint middleRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			middleRingPaint.setStrokeWidth((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 2.0f));
			middleRingPaint.setColor(Color.DKGRAY);
			middleRingPaint.setStyle(Paint.Style.STROKE);

			canvas.drawCircle((canvasWidth / 2), (canvasHeight / 2),
					(outer_radius + radius3) - ((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 70.0f)),
					middleRingPaint);

			Paint innerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			innerRingPaint.setStrokeWidth((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 3.0f));
			innerRingPaint.setColor(Color.DKGRAY);
			innerRingPaint.setStyle(Paint.Style.STROKE);

			canvas.drawCircle((canvasWidth / 2), (canvasHeight / 2),
					(outer_radius + radius3) - ((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 110.0f)),
					innerRingPaint);

			// A third set of 60 grey lines, using factor 2.3, or 2.63 for width 720 or height
			// 1208. The first match wins here too.
			int small_width5 = (int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 2.0f);
			Paint whiteGray = new Paint(Paint.ANTI_ALIAS_FLAG);
			whiteGray.setStrokeWidth(small_width5);

			whiteGray.setColor(Color.parseColor("#919191"));
			whiteGray.setStyle(Paint.Style.STROKE);
			float center_width5 = canvas.getWidth() / 2;
			float center_height5 = canvas.getHeight() / 2;

			// Inset by the helper's value for 10 sp from half the canvas width, giving a smaller
			// radius than the minute ticks use.
			float width5 = center_width5 - (int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 10.0f);

			// Unlike the tick loop, every index uses the same paint here; there is no special case
			// for quarters.
			for (int i = 0; i < 60; i++) {
				float startX, startY, endX, endY;

				if (canvas.getWidth() == 1440 || screenheight == 2560) {
					double index = i;
					double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
					double centerX = center_width5;
					double innerX = (float) Math.sin(angle) * width5;
					startX = (float) ClockDrawHelper.scaledPoint(innerX, centerX, innerX, innerX, innerX, 2.3, centerX,
							centerX, centerX);
					double centerY = center_height5;
					double innerY = (float) -Math.cos(angle) * width5;
					startY = (float) ClockDrawHelper.scaledPoint(innerY, centerY, innerY, innerY, innerY, 2.3, centerY,
							centerY, centerY);
					double outerX = (float) Math.sin(angle) * center_width5;
					double rotatedY = (float) -ClockDrawHelper.ratioA(outerX, centerX, angle) * center_width5;
					endX = (float) ClockDrawHelper.scaledPoint(rotatedY, centerY, outerX, outerX, outerX, 2.3, centerX,
							centerX, centerX);
					endY = (float) ClockDrawHelper.scaledCoordinate(rotatedY, rotatedY, rotatedY, 2.3, centerY, centerY,
							centerY);
				} else if (canvas.getWidth() == 720 || screenheight == 1208) {

					double index = i;
					double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
					double centerX = center_width5;
					double innerX = (float) Math.sin(angle) * width5;
					startX = (float) ClockDrawHelper.scaledPoint(innerX, centerX, innerX, innerX, innerX, 2.63, centerX,
							centerX, centerX);
					double centerY = center_height5;
					double innerY = (float) -Math.cos(angle) * width5;
					startY = (float) ClockDrawHelper.scaledPoint(innerY, centerY, innerY, innerY, innerY, 2.63, centerY,
							centerY, centerY);
					double outerX = (float) Math.sin(angle) * center_width5;
					double rotatedY = (float) -ClockDrawHelper.ratioA(outerX, centerX, angle) * center_width5;
					endX = (float) ClockDrawHelper.scaledPoint(rotatedY, centerY, outerX, outerX, outerX, 2.63, centerX,
							centerX, centerX);
					endY = (float) ClockDrawHelper.scaledCoordinate(rotatedY, rotatedY, rotatedY, 2.63, centerY, centerY,
							centerY);

				} else {

					double index = i;
					double angle = (float) ClockDrawHelper.angle(index, index, index, index, Math.PI, 2.0, 60.0);
					double centerX = center_width5;
					double innerX = (float) Math.sin(angle) * width5;
					double centerY = center_height5;
					double innerY = (float) -Math.cos(angle) * width5;
					double rotatedX = (float) ClockDrawHelper.ratioB(innerY, centerY, angle) * center_width5;
					double rotatedY = (float) -ClockDrawHelper.ratioA(rotatedX, centerX, angle) * center_width5;
					startX = (float) ClockDrawHelper.scaledPoint(rotatedY, centerY, innerX, innerX, innerX, 2.3, centerX,
							centerX, centerX);
					startY = (float) ClockDrawHelper.scaledCoordinate(innerY, innerY, innerY, 2.3, centerY, centerY,
							centerY);
					endX = (float) ClockDrawHelper.scaledCoordinate(rotatedX, rotatedX, rotatedX, 2.3, centerX, centerX,
							centerX);
					endY = (float) ClockDrawHelper.scaledCoordinate(rotatedY, rotatedY, rotatedY, 2.3, centerY, centerY,
							centerY);
				}

				canvas.drawLine(startX, startY, endX, endY, whiteGray);
			}
			// The shader set below replaces whatever shader the helper's paint carried, so the
			// ring shows the two-colour linear gradient.
			Paint gradientPaint = ClockDrawHelper.createGradientPaint("#313131", "#474747", "#282828", "#383838", 1);
			gradientPaint.setStrokeWidth((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 20.0f));

			gradientPaint.setStyle(Paint.Style.STROKE);
			// The gradient runs from (0,0) to (100,70) in canvas pixels and mirrors beyond that.
			// Across a full face it repeats many times rather than spanning the ring once.
			Shader shader = new LinearGradient(0, 0, 100, 70, new int[] { Color.parseColor("#313131"),
					Color.parseColor("#474747") }, null, Shader.TileMode.MIRROR);
			gradientPaint.setShader(shader);
			// The radius is shorterSide / 2 minus the helper's value for 50 sp. The 20 sp stroke
			// is centred on that circle.
			canvas.drawCircle((canvasWidth / 2), (canvasHeight / 2),
					(outerRadious + radius2) - ((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 50.0f)),
					gradientPaint);
			int colorValues[] = new int[] {Color.parseColor("#40aeaf"),
					Color.parseColor("#316263")
			};
			Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			brushPaint.setStrokeWidth((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 3.0f));
			brushPaint.setStyle(Paint.Style.STROKE);
			// The sweep is centred on the face, so the two teal colours change with angle around
			// the ring rather than along a line.
			Shader shader1 = new SweepGradient(canvasWidth / 2, canvasHeight / 2, colorValues, null);
			brushPaint.setShader(shader1);
			canvas.drawCircle((canvasWidth / 2), (canvasHeight / 2),
					(outerRadious + radius2) - ((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 60.0f)),
					brushPaint);

			// The time is read once per frame from the default time zone and locale calendar. One
			// tick a second is enough for the whole-second hand.
			Calendar calendar = Calendar.getInstance();
			hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
			// Hours 13..23 become 1..11, while 0 and 12 stay as they are. 12 later becomes loc 60,
			// which points the same way as loc 0.
			if (hourOfDay > 12) {
				hourOfDay -= 12;
			}
			// The hour is scaled to the 60-step dial and moved on by the minutes. At 14:45 that
			// gives (2 + 45/60) * 5 = 13.75.
			drawHand(canvas, (hourOfDay + calendar.get(Calendar.MINUTE) / 60f) * 5f, true, false);

			// Whole minutes and whole seconds are passed, so these hands jump once per minute and
			// once per second rather than sweeping.
			drawHand(canvas, calendar.get(Calendar.MINUTE), false, false);
			drawHand(canvas, calendar.get(Calendar.SECOND), false, true);
			// Drawn after the hands, so the red dot sits on top of where they meet at the centre.
			canvas.drawCircle((canvasWidth / 2), ((canvasHeight / 2)),
					(int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 4.0f), red);
		}

		/**
		 * loc is a position on a 60-step dial. isHour shortens the hand by clock_rad, and
		 * isSeconds switches to the pink, thinner paint and the tailRadius length.
		 */
		public final void drawHand(Canvas canvas, double loc, boolean isHour, boolean isSeconds) {
			int white_marks_width = (int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 2.0f);
			Paint clock_hands1 = new Paint(Paint.ANTI_ALIAS_FLAG);
			clock_hands1.setStyle(Paint.Style.STROKE);
			clock_hands1.setColor(Color.WHITE); 
			clock_hands1.setStrokeWidth((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 5.0f));
			clock_hands1.setStrokeCap(Paint.Cap.ROUND);

			Paint clock_hands2 = new Paint(Paint.ANTI_ALIAS_FLAG);
			clock_hands2.setStrokeWidth((int) ClockDrawHelper.dimension(Wallpaperservice9.this, TypedValue.COMPLEX_UNIT_SP, 5.0f));
			clock_hands2.setColor(Color.parseColor("#F79120"));
			clock_hands2.setStrokeCap(Paint.Cap.ROUND);
			// Step 0 is at -π/2 and each step adds π/30. loc 15 gives angle 0, cos 1, so x2 =
			// centre + length. loc 0 gives cos 0, so x2 = centre.
			double angle = Math.PI * loc / 30 - Math.PI / 2;

			// On the 1080x1920 example this is 490 - 54 = 436 pixels. The hour hand loses
			// clock_rad (63) more and gets 373.
			int handRadius = outerRadious - innerRadious;
			if (isHour) {
				handRadius -= clock_rad;
			}

			// Only the seconds branch uses this length: 440 - 54 = 386 pixels on a 1080x1920
			// canvas. That is shorter than the minute hand's 436.
			int tailRadius = outer_radius - innerRadious;
			if (isHour) {
				tailRadius -= clock_rad;
			}

			if (isSeconds)
				clock_hands1.setColor(Color.parseColor("#ff009e"));

			if (isSeconds)
				clock_hands1.setStrokeWidth(white_marks_width);

			float x, y, x2, y1;
			// every hand starts at the center; the seconds hand uses the shorter radius
			if (isSeconds) {
				y = canvasHeight / 2;
				int centerX = canvasWidth / 2;
				double cos = Math.cos(angle);
				double length = tailRadius;
				double centerY = canvasHeight / 2;
				// Only the x end is worked out here, from cos; the y end comes wholly from the
				// helper, given the angle-derived ratio, the length and the centre.
				double ratio = ClockDrawHelper.ratioM(angle, length, centerY);
				x = centerX;
				y1 = (float) ClockDrawHelper.handCoordinate(length, length, ratio, length, centerY, centerY, centerY);
				x2 = (float) (cos * length + centerX);
			} else {
				int centerX = canvasWidth / 2;
				double cos = Math.cos(angle);
				double length = handRadius;
				double centerY = canvasHeight / 2;
				double ratio = ClockDrawHelper.ratioM(angle, length, centerY);
				x = centerX;
				y = canvasHeight / 2;
				y1 = (float) ClockDrawHelper.handCoordinate(length, length, ratio, length, centerY, centerY, centerY);
				x2 = (float) (cos * length + centerX);
			}

			// Only clock_hands1 is drawn. Its colour and width were changed above for the seconds
			// hand; otherwise it is the white 5 sp paint.
			canvas.drawLine(x, y, x2, y1, clock_hands1);
		}

		/**
		 * False until drawFrame's first call, and set false again by onSurfaceChanged. While
		 * false, the next frame rebuilds the two shared paints and recomputes every cached size.
		 */
		public boolean initialized;
	}
}
