/*
 * Runs an analog clock live wallpaper: each engine reads five colors from the default shared
 * preferences, keeps them current through a change listener, and drives a one-second tick on a
 * Handler. Each tick posts a ClockDrawRunnable holding the engine to the main looper. It then
 * reschedules itself while the engine is visible, or asks the service to stop when it is not.
 * Visibility and surface callbacks start, restart or cancel that tick. The drawing methods share
 * the engine's public size, length and color fields and draw concentric rings, a filled dial,
 * twelve hour marks and hands about the surface centre.
 */
package com.example.nightclock;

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

import c.a.b.a.ClockDrawHelper;
import c.e.a.c.AppContextHolder;
import c.e.a.ClockDrawRunnable;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class WallpaperService6 extends WallpaperService  {


	@Override
	public Engine onCreateEngine() {
		// A new engine is built for each request, so colors, visibility and the tick loop belong
		// to that engine alone.
		return new ClockEngine();
	}

	public class ClockEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener{
		/**
		 * Created with the no-argument constructor, so it runs its callbacks on the looper of the
		 * thread that builds the engine.
		 */
		public final Handler handler = new Handler();
		public final Runnable drawTask = new Runnable() {
			@Override
			public void run()
			{
				// Refreshed on every tick so the finally block unlocks on the holder the engine
				// currently has.
				surfaceHolder = getSurfaceHolder();
				try {
					// the frame itself is drawn on the main looper
					Handler uiHandler = new Handler(getService().getBaseContext().getMainLooper());
					// The runnable is given the engine itself, so it can reach the public fields
					// and drawing methods below.
					uiHandler.post(new ClockDrawRunnable(ClockEngine.this));
					// Clearing queued copies before rescheduling leaves at most one tick pending,
					// even when onVisibilityChanged or onSurfaceChanged has posted an extra one in
					// the meantime.
					handler.removeCallbacks(drawTask);
					if (ClockEngine.this.visible) {
						handler.postDelayed(drawTask, 1000);
					}
					else {
						// Once hidden, no next tick is queued and the hosting service is asked to
						// stop.
						getService().stopSelf();
					}
				}
				finally {
					// Only a canvas held in the field is posted back; while the field is null
					// nothing is unlocked. An IllegalArgumentException from unlocking is printed,
					// so the tick already scheduled above still runs.
					if (canvas != null) {
						try {
							surfaceHolder.unlockCanvasAndPost(canvas);
						}
						catch (IllegalArgumentException e) {
							e.printStackTrace();
						}
					}
				}
			}
		};
		/**
		 * Starts true so the tick posted by the constructor keeps rescheduling itself until a
		 * callback clears it.
		 */
		public boolean visible = true;
		public Paint basePaint;
		public Canvas canvas = null;
		public SurfaceHolder surfaceHolder;
		public int surfaceWidth = 0;
		public int surfaceHeightValue;
		public int inset;

		public int dialOffset = 0;
		public int markerInset = 0;
		public int markerLength = 0;
		public int markerOffset = 0;
		public int tickCount = 0;
		public int handInset = 0;
		public int tailLength = 0;
		public int hourHandLength = 0;
		public int minuteHandLength = 0;
		public int secondHandLength = 0;
		/**
		 * Colors are packed ARGB ints read from the default preferences and refreshed by
		 * onSharedPreferenceChanged.
		 */
		public int secondColor;
		public int hourMinuteColor;
		public int circleColor;
		public int dotColor;
		public int backgroundColor;
		final WallpaperService6 getService(){
			return WallpaperService6.this;
		}
		/**
		 * Source of the five colors; the engine listens to it for changes.
		 */
		public SharedPreferences prefs;
		public SharedPreferences appPrefs;
		public boolean ready;
		public float ratio;
		public int surfaceHeight;
		public Paint ringPaint;
		public ClockEngine(){
			new Rect();
			// All five colors are read before the listener is registered, so each field holds a
			// value before any change arrives.
			prefs = PreferenceManager.getDefaultSharedPreferences(WallpaperService6.this);
			secondColor = prefs.getInt("selectsecondColor_six", 0xFFFDB813);
			hourMinuteColor = prefs.getInt("selecthrormintColor_six", -1);
			circleColor = prefs.getInt("select_circle_color_six",-1);
			dotColor = prefs.getInt("select_larg_dot_Color_six",0xFF000000);
			backgroundColor = prefs.getInt("select_background_Color_six",0xFF051536);
			prefs.registerOnSharedPreferenceChangeListener(this);
			// A second, private preferences file whose name comes from a string resource.
			appPrefs = WallpaperService6.this.getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), MODE_PRIVATE);
			Color.parseColor("#3F51B5");
			new AppContextHolder(getApplicationContext());

			// Starts the tick loop at once rather than waiting for the first visibility callback.
			handler.post(drawTask);
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key){
			if ("selectsecondColor_six".equals(key)) {
				this.secondColor = prefs.getInt("selectsecondColor_six", 0xFFFDB813);
			}
			if ("selecthrormintColor_six".equals(key)) {
				this.hourMinuteColor = prefs.getInt("selecthrormintColor_six", -1);
			}
			if ("select_circle_color_six".equals(key)) {
				this.circleColor = prefs.getInt("select_circle_color_six", -1);
			}
			if ("select_larg_dot_Color_six".equals(key)) {
				this.dotColor = prefs.getInt("select_larg_dot_Color_six", 0xFF000000);
			}

			if ("select_background_Color_six".equals(key)) {
				this.backgroundColor = prefs.getInt("select_background_Color_six", 0xFF051536);
			}

		}

		/**
		 * Strokes a 20 sp ring. Its two gradient stops are the same color, so the mirrored
		 * LinearGradient paints one uniform color across the whole stroke.
		 */
		public void drawGradientRing(Canvas canvas){
			int centerY=surfaceHeightValue/2;
			int centerX=surfaceWidth/2;
			int greyoutr1 = Color.parseColor("#4D4E4E");
			int greyoutr2 = Color.parseColor("#D7D7D7");
			int greyblueRing = Color.parseColor("#D7D7D7");
			Paint pathRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			pathRingPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,20f, getResources().getDisplayMetrics()));
			pathRingPaint.setStyle(Paint.Style.STROKE);
			pathRingPaint.setShader(new LinearGradient( 0, 0,  100, 70, new int[] {Color.parseColor("#0404FA"),Color.parseColor("#0404FA")},null, Shader.TileMode.MIRROR));

			// Every ring shares the radius hourHandLength + dialOffset, minus 50, 57 or 70 sp,
			// giving concentric circles around the centre.
			canvas.drawCircle(centerX, centerY, hourHandLength + dialOffset - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50f, getResources().getDisplayMetrics()),
					pathRingPaint);


		}

		/**
		 * Fills a disc with the same radius as drawGradientRing's ring, so the dial and that ring
		 * share one outline.
		 */
		public void drawFilledDial(Canvas canvas){
			String dialColor1="#15171C";
			String dialColor2="#181818";
			String blueDialFill1="#051536";
			String blueDialFill2="#051536";
			Paint dialFill=ClockDrawHelper.createPaint(dialColor1, dialColor2,blueDialFill1,blueDialFill2, Paint.ANTI_ALIAS_FLAG);
			dialFill.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,20f, getResources().getDisplayMetrics()));
			dialFill.setStyle(Paint.Style.FILL);
			int centerY=surfaceHeightValue/2;
			int centerX=surfaceWidth/2;
			int ringInset=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50f, getResources().getDisplayMetrics());
			// setShader replaces whatever shader the paint from createPaint carried, so this
			// two-stop gradient decides the fill.
			dialFill.setShader(new LinearGradient( 0, 0,  100, 70, new int[] {Color.parseColor("#15171C"),Color.parseColor("#181818")},null, Shader.TileMode.MIRROR));
			try {
				canvas.drawCircle(centerX, centerY, hourHandLength + dialOffset - ringInset, dialFill);
			}catch (NullPointerException e){
				e.printStackTrace();
			}
		}
		/**
		 * Strokes a 15 sp ring in the user's circle color at the innermost of the three ring
		 * radii.
		 */
		public void drawCircleRing(Canvas canvas){
			String greyOut=  "#000000";
			String greyOuter2= "#000000";
			String greyOuterCircle1="#000000";
			String greyOuterCircle2="#000000";
			Paint pathRingPaint = ClockDrawHelper.createPaint(greyOut, greyOuter2, greyOuterCircle1, greyOuterCircle2, Paint.ANTI_ALIAS_FLAG);
			int centerY=surfaceHeightValue/2;
			int centerX=surfaceWidth/2;
			pathRingPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,15f, getResources().getDisplayMetrics()));
			// The color is set after createPaint, so the preference value overrides any color the
			// helper chose.
			pathRingPaint.setColor(circleColor);
			pathRingPaint.setStyle(Paint.Style.STROKE);
			try{
				canvas.drawCircle(centerX, centerY, hourHandLength + dialOffset - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 70f, getResources().getDisplayMetrics()),
						pathRingPaint);
			}catch (NullPointerException  NPE)
			{
				NPE.printStackTrace();
			}

		}

		/**
		 * Strokes a thin 4 sp gray ring between the 50 sp and 70 sp rings.
		 */
		public void drawGreyRing(Canvas canvas){

			int centerY=surfaceHeightValue/2;
			int centerX=surfaceWidth/2;
			int greyoutr1 = Color.parseColor("#4D4E4E");
			int greyoutr2 = Color.parseColor("#D7D7D7");
			int greyblueRing = Color.parseColor("#D7D7D7");
			Paint pathRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			pathRingPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,4f, getResources().getDisplayMetrics()));
			pathRingPaint.setColor(Color.GRAY);
			pathRingPaint.setStyle(Paint.Style.STROKE);
			canvas.drawCircle(centerX, centerY, hourHandLength + dialOffset - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 57f, getResources().getDisplayMetrics()),
					pathRingPaint);

		}

		/**
		 * Draws one hand from the centre. loc is a position on a 60-step dial, subtractTail
		 * shortens every length by tailLength, and isSecond switches to the thin second-hand style
		 * and adds a tail.
		 */
		public final void drawHand(Canvas canvas,
				double loc, boolean subtractTail,
				boolean isSecond){
			final int strokeWidth = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_SP, 2f, getResources()
							.getDisplayMetrics());
			Paint hourMinuteColor1 = new Paint(Paint.ANTI_ALIAS_FLAG);
			hourMinuteColor1.setStyle(Paint.Style.STROKE);
			hourMinuteColor1.setColor(hourMinuteColor);
			hourMinuteColor1.setStrokeWidth((int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_SP, 5f, getResources()
							.getDisplayMetrics()));
			hourMinuteColor1.setStrokeCap(Paint.Cap.SQUARE);


			Paint	minuteBlueLineColor = new Paint(Paint.ANTI_ALIAS_FLAG);
			int hourMarkStrokeWidth1 = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_SP, 5f, getResources()
							.getDisplayMetrics());
			minuteBlueLineColor.setStrokeWidth(hourMarkStrokeWidth1);
			minuteBlueLineColor.setColor(Color.parseColor("#0022FA"));
			minuteBlueLineColor.setStrokeCap(Paint.Cap.SQUARE);



			// second hand
			Paint hourMinuteShader = new Paint(Paint.ANTI_ALIAS_FLAG);
			hourMinuteShader.setStrokeWidth(strokeWidth);
			hourMinuteShader.setColor(secondColor);
			hourMinuteShader.setStrokeCap(Paint.Cap.ROUND);
			hourMinuteShader.setStyle(Paint.Style.FILL);

			// position on the 60-step dial to radians, starting at twelve o'clock
			loc = Math.PI * loc / 30.0 - Math.PI / 2;

			// Every hand's main line uses the hourHandLength radius; the second-hand overlay uses
			// minuteHandLength and the tail uses secondHandLength, each less the inset.
			int handRadius = hourHandLength - inset;
			int secondHandRadius = minuteHandLength - inset;
			int tailRadius = secondHandLength-inset;
			if(subtractTail)
			{
				handRadius -= tailLength;
				secondHandRadius -= tailLength;
				tailRadius-=tailLength;

			}
			if(isSecond)
			{
				// For the second hand the main line takes secondColor and the thin 2 sp stroke
				// instead of the 5 sp hour/minute stroke.
				hourMinuteColor1.setColor(secondColor);
			}
			if(isSecond)
			{
				hourMinuteColor1.setStrokeWidth(strokeWidth);
			}


			if(isSecond) {
					// Canvas y grows downward, so loc 0 gives an angle of -π/2 and points straight
					// up, while loc 15 gives 0 and points right, toward three o'clock.
					canvas.drawLine(surfaceWidth / 2, surfaceHeightValue / 2, (float) (surfaceWidth / 2 + Math.cos(loc) * secondHandRadius ),
							(float) (surfaceHeightValue / 2 + Math.sin(loc) * secondHandRadius),
							hourMinuteShader);
			}
			canvas.drawLine(surfaceWidth / 2, surfaceHeightValue / 2,
					(float) (surfaceWidth / 2 + Math.cos(loc) * handRadius),
					(float) (surfaceHeightValue / 2 + Math.sin(loc) * handRadius),
					hourMinuteColor1);




			if(isSecond) {
				Paint	minuteLineColor = new Paint(Paint.ANTI_ALIAS_FLAG);
				minuteLineColor.setStrokeWidth((int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_SP, 2f, getResources()
								.getDisplayMetrics()));
				minuteLineColor.setStrokeCap(Paint.Cap.ROUND);
				minuteLineColor.setColor(secondColor);
				canvas.drawLine(surfaceWidth / 2, surfaceHeightValue / 2, (float) (surfaceWidth / 2 + Math.cos(loc) * secondHandRadius),
						(float) (surfaceHeightValue / 2 + Math.sin(loc) * secondHandRadius),
						hourMinuteShader);

				// second hand tail
				canvas.drawLine(surfaceWidth / 2, surfaceHeightValue / 2, (float) (surfaceWidth / 2 - Math.cos(loc) * tailRadius ),
						(float) (surfaceHeightValue / 2 - Math.sin(loc) * tailRadius ),
						minuteLineColor);





				int radiusX = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_SP, 4f, getResources()
								.getDisplayMetrics());
			}

		}
		/**
		 * Draws twelve short marks in dotColor, each running radially at the hour positions around
		 * the canvas centre.
		 */
		public void drawHourMarks(Canvas canvas) // draw each hour
		{
			int hourMarkStrokeWidth1 = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_SP, 3f, getResources()
							.getDisplayMetrics());
			Paint TickColors = new Paint(Paint.ANTI_ALIAS_FLAG);
			TickColors.setColor(dotColor);
			TickColors.setStrokeWidth(hourMarkStrokeWidth1);
			TickColors.setTextSize(10);
			TickColors.setStrokeCap(Paint.Cap.SQUARE);
			int hourMarksLengthNew = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_SP, 5f, getResources()
							.getDisplayMetrics());
			int hourMarksLength = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_SP, 1.5f, getResources()
							.getDisplayMetrics());

			int lowResPhoneMaxDimension = canvas.getWidth();
			try {

				float centerX = canvas.getWidth() / 2;
				float centerY = canvas.getHeight() / 2;
				// Marks run from radius/k to centerX/k, so each is hourMarksLengthNew/k long. With
				// centerX 540, a 15 px mark and k 1.5, that is from 350 to 360 px.
				float radius = centerX - hourMarksLengthNew;

				// draw each 5 minute
				for (int i = 0; i < 60; i++) {

					// Only every fifth step draws. Angle i·2π/12 gives 150° steps for i = 5, 10,
					// …; multiples of 150° fall on all twelve 30° positions once each, so every
					// hour still gets one mark.
					if (i % 5 == 0) {
						// For a 720-wide canvas or a stored height of 1208 the divisor is 1.6
						// instead of 1.5, so the marks sit closer to the centre.
						if (lowResPhoneMaxDimension == 720 || surfaceHeight == 1208) {

							float angle = (float) (i * Math.PI * 2 / 12);
							// sin drives x and −cos drives y, so angle 0 points to twelve o'clock
							// and positive angles turn clockwise.
							canvas.drawLine(
									(float) (centerX + (float) Math.sin(angle)
											* radius / 1.6),
									(float) (centerY + -(float) Math.cos(angle)
											* radius / 1.6),
									(float) (centerX + (float) Math.sin(angle)
											* centerX / 1.6),
									(float) (centerY + -(float) Math.cos(angle)
											* centerX / 1.6), TickColors);
						} else {

							float angle = (float) (i * Math.PI * 2 / 12);
							canvas.drawLine((float) (centerX + (float) Math.sin(angle)
											* radius / 1.5),
									(float) (centerY + -(float) Math.cos(angle)
											* radius / 1.5),
									(float) (centerX + (float) Math.sin(angle)
											* centerX / 1.5),
									(float) (centerY + -(float) Math.cos(angle)
											* centerX / 1.5), TickColors);

						}
					}
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}


		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
		{
			// Only the height is kept; drawHourMarks compares it with 1208.
			this.surfaceHeight = height;
			// Replaces the pending tick by one at once while visible, so the loop goes on at the
			// new size.
			handler.removeCallbacks(drawTask);
			if (visible) {
				handler.post(drawTask);
			}
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder)
		{
			super.onSurfaceDestroyed(holder);
			// With visible cleared, a tick that still runs schedules no successor and stops the
			// service instead.
			ClockEngine.this.visible = false;
			handler.removeCallbacks(drawTask);
		}

		@Override
		public void onVisibilityChanged(boolean visible){
			ClockEngine.this.visible = visible;
			if (visible)
			{
				// Shown again: one tick runs at once and the loop reschedules itself from there.
				handler.post(drawTask);
				return;
			}
			// Hidden: the pending tick is dropped, so the loop pauses until the engine becomes
			// visible again.
			handler.removeCallbacks(drawTask);
		}
	}
}
