/*
 * Runs an analog clock live wallpaper whose engine keeps five colour fields in step with the
 * default shared preferences and ticks once a second. Each tick posts an EngineRunnable built on
 * the engine to the main looper and reschedules itself while the engine is running. Hiding or
 * destroying the surface clears the pending tick. The drawing methods build fresh Paints on every
 * call from the colour fields, so a preference change shows on the next frame. They place
 * everything around a centre using public geometry fields such as width, height, radius,
 * outerRadius, dialPadding, tailLength and dialOffset, which start at zero and must hold real
 * sizes before anything useful is drawn.
 */
package com.example.nightclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.TypedValue;
import android.view.SurfaceHolder;

import clock.app.base.draw.DrawHelper;
import clock.engine.core.EngineRunnable;
import clock.engine.core.context.AppContextHolder;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class WallpaperService2 extends WallpaperService{

	@Override
	public Engine onCreateEngine() 
	{
		
		 // Each call makes a new engine, and each engine reads the colours, registers its own
		 // preference listener and starts its own tick in its constructor.
		 return new ClockEngine();
	}

	
	 public class ClockEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener{

		 /**
		  * Colour fields hold ARGB ints, set from preferences in the constructor and refreshed by
		  * onSharedPreferenceChanged; this one colours second hands.
		  */
		 public int secondHandColor;
		    public int hourMinuteColor;
		    /**
		     * The default grey is partly transparent (alpha 0x91) and colours the 48 minute marks.
		     */
		    public int lineColor;
		    /**
		     * Colours the 12 hour marks in drawTicks.
		     */
		    public int dotColor;
		    public int backgroundColor;
		    // Hands the frame over to the main looper, then re-posts itself every second while visible.
		    public final Runnable drawTask = new Runnable() {
		        public void run() {
		            surfaceHolder = getSurfaceHolder();
		            try {
		                new Handler(WallpaperService2.this.getBaseContext().getMainLooper()).post(new EngineRunnable(ClockEngine.this));
		                // Clearing queued copies before re-posting keeps at most one tick pending,
		                // even after onVisibilityChanged or onSurfaceChanged posted extra
		                // immediate runs.
		                handler.removeCallbacks(drawTask);
		                if (running) {
		                    handler.postDelayed(drawTask, 1000L);
		                } else {
		                    // Once running is false, the tick stops the whole service instead of
		                    // rescheduling.
		                    stopSelf();
		                }
		            } finally {
		                // This runs even if posting throws: a canvas left in lockedCanvas is
		                // unlocked and posted, and an IllegalArgumentException from the holder is
		                // only printed.
		                if (lockedCanvas != null) {
		                    try {
		                        surfaceHolder.unlockCanvasAndPost(lockedCanvas);
		                    } catch (IllegalArgumentException e) {
		                        e.printStackTrace();
		                    }
		                }
		            }
		        }
		    };
		    public SurfaceHolder surfaceHolder;
		    /**
		     * Built with no looper argument, so it runs on the thread that creates the engine;
		     * drawTask and the lifecycle callbacks share it to schedule ticks.
		     */
		    public final Handler handler = new Handler();
		    /**
		     * Set from visibility and cleared when the surface is destroyed; drawTask checks it to
		     * choose between rescheduling and stopSelf.
		     */
		    public boolean running = true;

		    public Canvas lockedCanvas = null;
		    public int width = 0;

		    public int[] numerals = {
		            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12
		    };

		    public SharedPreferences prefs;

		    /**
		     * Added to radius to get the backdrop and ring radii.
		     */
		    public int dialOffset = 0;
		    public int markerOffset = 0;
		    public int ringOffset = 0;
		    public int shadowOffset = 0;
		    public int tickOffset = 0;

		    public int height;
		    /**
		     * Subtracted from both hand lengths only when drawHand gets isHour, which makes hour
		     * hands shorter.
		     */
		    public int tailLength = 0;
		    public boolean isReady;

		    /**
		     * Subtracted from both hand lengths in drawHand, leaving a gap between the tips and
		     * radius or outerRadius.
		     */
		    public int dialPadding;

		    /**
		     * The base for the main hand length and, with dialOffset, for the backdrop disc and
		     * both rings.
		     */
		    public int radius = 0;
		    public int secondRadius = 0;
		    public int minuteRadius = 0;

		    public Paint bgPaint;
		    public Paint linePaint;

		    /**
		     * Sets the length of the extra thin line drawn for second hands.
		     */
		    public int outerRadius = 0;


		    public Rect bounds = new Rect();

		    public float frameScale;
		    public SharedPreferences appPrefs;


		    public ClockEngine() {
		        super();

		        // Initial colours use the same defaults as onSharedPreferenceChanged, so a missing
		        // key gives the same colour either way.
		        prefs = PreferenceManager.getDefaultSharedPreferences(WallpaperService2.this);
				secondHandColor = prefs.getInt("selectsecondColor_two", 0xFFD50000);
				hourMinuteColor = prefs.getInt("selecthrormintColor_two", 0xFF000000);
				lineColor = prefs.getInt("Line_color_two", 0x91919191);
				dotColor = prefs.getInt("select_dots_Color_two", 0xFF000000);
				backgroundColor = prefs.getInt("select_background_Color_two", 0xFF000000);
				// Registered after the initial reads; from then on a change to any of the five
				// keys updates its field.
				prefs.registerOnSharedPreferenceChangeListener(this);
				appPrefs=getSharedPreferences(getResources().getString(R.string.my_shared_prefrences),Context.MODE_PRIVATE);

		        Color.parseColor("#3F51B5");

		        new AppContextHolder(getApplicationContext());

		        // The first tick is queued only after every colour field is set, so the first
		        // frame uses the stored colours.
		        handler.post(drawTask);

		    }


		    public final void drawHand(Canvas canvas, double loc, boolean isHour, boolean isSecond) {

		        // Second hands use this 2sp width in place of the 3sp main width. Sizes are scaled
		        // by the display's scaled density and cut to whole pixels: for example, 2sp at
		        // 2.625 gives 5.25, cut to 5px.
		        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics());

		        final Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		        handPaint.setStyle(Style.STROKE);
		        handPaint.setColor(hourMinuteColor);              //hands main color
		        handPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3, getResources().getDisplayMetrics()));


		        handPaint.setStrokeCap(Cap.ROUND);

		        final Paint handPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
		        handPaint2.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()));
		        handPaint2.setColor(Color.parseColor("#F79120"));


		        handPaint2.setStrokeCap(Cap.ROUND);


		        // loc counts sixtieths of a turn. The end points below subtract the offsets, so a
		        // quarter turn is added: loc=0 gives π/2, so the end point lies handRadius above
		        // the centre, and loc=15 gives π, so it lies handRadius right of the centre.
		        final double angle = Math.PI * loc / 30 + Math.PI / 2;
		        // Example: radius 400 and dialPadding 40 give 360 for minute and second hands;
		        // with tailLength 60 an hour hand gets 300.
		        int handRadius = radius - dialPadding;


		        if (isHour) {
		            handRadius = handRadius - tailLength;
		        }

		        // Used only for the extra second-hand line, and cut by tailLength as well when
		        // isHour is also set.
		        int secondHandRadius = outerRadius - dialPadding;
		        if (isHour) {
		            secondHandRadius = secondHandRadius - tailLength;
		        }

		        if (isSecond) {
		            handPaint.setColor(secondHandColor);  //seconds hands color
		        }

		        if (isSecond) {
		            handPaint.setStrokeWidth(strokeWidth); // hands width
		        }



		            // Every call draws this main line from the centre; isSecond changes only its
		            // colour and width.
		            canvas.drawLine(width / 2, height / 2,
		                    (float) (width / 2 - handRadius * Math.cos(angle)),
		                    (float) (height / 2 - handRadius * Math.sin(angle)), handPaint);




		        // A second hand also gets a 2sp line of the same colour out to outerRadius -
		        // dialPadding, so it reaches past the main line when outerRadius exceeds radius.
		        if (isSecond) {
		            final Paint handPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
		            handPaint3.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics()));
		            handPaint3.setColor(secondHandColor);


		            handPaint3.setStrokeCap(Cap.ROUND);

		            canvas.drawLine(width / 2, height / 2,
		                        (float) (width / 2 - secondHandRadius* Math.cos(angle)),
		                        (float) (height / 2 - secondHandRadius * Math.sin(angle)),
		                        handPaint3);
		        }


		    }

		    public void drawTicks(Canvas canvas) {

		        final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		        circlePaint.setColor(dotColor);
		        circlePaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4, getResources().getDisplayMetrics()));
		        circlePaint.setStrokeCap(Cap.SQUARE);

		        // The centre comes from the canvas size, not from the width and height fields that
		        // drawHand uses, so the two must match for ticks and hands to share a centre;
		        // integer division drops half a pixel on odd sizes.
		        float x = canvas.getWidth() / 2;
		        float y = canvas.getHeight() / 2;
		        // Half the canvas width also serves as the outer radius, and the raw inner radii
		        // sit 13sp inside it for hour marks and 10sp inside it for minute marks.
		        float innerTickRadius = x - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()); //inner tickRadius
		        float outerTickRadius = x - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
		        // There are 60 positions: the 12 with i divisible by 5 are hour marks in dotColor
		        // at 4sp, and the other 48 are minute marks in lineColor at 2sp.
		        for (int i = 0; i < 60; i++) {
		            if (i % 5 == 0) {
		                // hour marks
		                double angle = (float) DrawHelper.tickAngle(i, i, i, i, Math.PI, 2.0, 12.0);
		                double tickX = (float) Math.sin(angle) * innerTickRadius;
		                double tickY = (float) -Math.cos(angle) * innerTickRadius;
		                float startY = (float) DrawHelper.scaledPoint(tickY, y, tickY, tickY, tickY, 1.7, y, y, y);
		                double edgeX = (float) Math.sin(angle) * x;
		                double edgeY = (float) -DrawHelper.cosine(edgeX, x, angle) * x;
		                // The raw offsets go to DrawHelper.scaledPoint and scaledEnd with the
		                // centre and the factor 1.7, and their results are the line's end points.
		                canvas.drawLine((float) DrawHelper.scaledPoint(edgeY, y, tickX, tickX, tickX, 1.7, x, x, x), startY,
		                        (float) DrawHelper.scaledEnd(edgeX, edgeX, edgeX, 1.7, x, x, x),
		                        (float) DrawHelper.scaledEnd(edgeY, edgeY, edgeY, 1.7, y, y, y), circlePaint);
		            } else {
		                // minute marks
		                Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		                // A new Paint is built for each minute mark, so a change to lineColor
		                // applies on the next call.
		                linePaint.setColor(lineColor);
		                linePaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics()));
		                linePaint.setStrokeCap(Cap.SQUARE);
		                double angle = (float) DrawHelper.tickAngle(i, i, i, i, Math.PI, 2.0, 60.0);
		                float edgeX = (float) Math.sin(angle) * x;
		                float edgeY = (float) -Math.cos(angle) * x;
		                double tickX = (float) Math.sin(angle) * outerTickRadius;
		                float startX = (float) DrawHelper.scaledPoint(tickX, x, tickX, tickX, tickX, 1.7, x, x, x);
		                double tickY = (float) -Math.cos(angle) * outerTickRadius;
		                float endX = (float) DrawHelper.scaledPoint(edgeX, x, edgeX, edgeX, edgeX, 1.7, x, x, x);
		                canvas.drawLine(startX, (float) DrawHelper.scaledPoint(edgeY, y, tickY, tickY, tickY, 1.7, y, y, y), endX,
		                        (float) DrawHelper.scaledEnd(edgeY, edgeY, edgeY, 1.7, y, y, y), linePaint);
		            }
		        }
		    }

		    public void drawBackdrop(Canvas canvas) {


		        Paint circlePaint = DrawHelper.createPaint("#051536","#051536","#051536","#051536",1);

		        circlePaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
		        // The colour and the FILL style set after createPaint decide the look: a white
		        // disc.
		        circlePaint.setColor(Color.WHITE);

		        circlePaint.setStyle(Style.FILL);
		        // Example at 1px per sp: radius 400 and dialOffset 100 give a disc of radius 450.
		        int innerRingRadius = radius + dialOffset - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, getResources().getDisplayMetrics());
		        try {
		            canvas.drawCircle(width / 2, height / 2, innerRingRadius, circlePaint);
		        } catch (NullPointerException e) {
		            e.printStackTrace();
		        }


		    }
	public void drawRedRing(Canvas canvas){
		    	Paint clockCircleShader = DrawHelper.createPaint("#313131","#474747","#282828","#383838", 1);
		        clockCircleShader.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
		        clockCircleShader.setStyle(Style.STROKE);
		        // The stroke is centred on the circle, so a 20sp width at a 40sp inset covers
		        // about 30sp to 50sp inside radius + dialOffset, and its inner edge meets the edge
		        // of the backdrop disc.
		        int radiusOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, getResources().getDisplayMetrics());

		        // Both gradient stops are the same red, so the shader paints one colour and
		        // overrides the colour from createPaint.
		        int[] ringColors = {Color.parseColor("#D11515"), Color.parseColor("#D11515")};
		        LinearGradient outerRingGradient = new LinearGradient(0, 0, 100, 70, ringColors, null, Shader.TileMode.MIRROR);

		        clockCircleShader.setShader(outerRingGradient);


		        try {
		            canvas.drawCircle(width / 2, height / 2, radius + dialOffset -radiusOffset, clockCircleShader);
		        } catch (NullPointerException e) {
		            e.printStackTrace();
		        }

	}
	public void drawInnerRing(Canvas canvas){
		    	Paint clockCircleShader = DrawHelper.createPaint("#313131","#474747","#282828","#383838", 1);
		        clockCircleShader.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7, getResources().getDisplayMetrics()));
		        clockCircleShader.setStyle(Style.STROKE);
		        // At a 50sp inset and 7sp wide, this ring straddles the backdrop disc's edge by
		        // about 3.5sp on each side.
		        int radiusOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, getResources().getDisplayMetrics());
		        int[] ringColors = {Color.parseColor("#AE3B3B"), Color.parseColor("#AE3B3B")};
		        LinearGradient outerRingGradient = new LinearGradient(0, 0, 100, 70, ringColors, null, Shader.TileMode.MIRROR);

		        clockCircleShader.setShader(outerRingGradient);


		        try {
		            canvas.drawCircle(width / 2, height / 2, radius + dialOffset - radiusOffset, clockCircleShader);
		        } catch (NullPointerException e) {
		            e.printStackTrace();
		        }


		    }

		    @Override
		    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {

		        // The pending tick is replaced by one at once while running, so drawing goes on at
		        // the new size.
		        this.handler.removeCallbacks(this.drawTask);
		        if (running) {
		            this.handler.post(this.drawTask);
		        }
		        // The width and height parameters shadow the fields and are not stored here.
		        super.onSurfaceChanged(holder, format, width, height);
		    }

		    @Override
		    public void onSurfaceDestroyed(SurfaceHolder holder) {
		        super.onSurfaceDestroyed(holder);
		        this.running = false;
		        // With running false and the queue cleared, ticks resume only if
		        // onVisibilityChanged later reports the engine visible.
		        this.handler.removeCallbacks(this.drawTask);
		    }


		    @Override
		    public void onVisibilityChanged(boolean visible) {
		        // A visible engine gets an immediate tick, and drawTask's own removeCallbacks
		        // merges it with any tick already queued. Hiding only removes the tick, so
		        // stopSelf is not reached from here.
		        running = visible;
		        if (visible) {
		            this.handler.post(this.drawTask);
		        } else {
		            this.handler.removeCallbacks(this.drawTask);
		        }
		    }

			@Override
			public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		        // Each key is re-read from the prefs field, not from the passed instance, with the
		        // constructor's defaults; other keys, and a null key, match none of these checks.
		        if ("selectsecondColor_two".equals(key)) {
		           secondHandColor = prefs.getInt("selectsecondColor_two", 0xffd50000);
		       }
		        if ("selecthrormintColor_two".equals(key)) {
			           hourMinuteColor = prefs.getInt("selecthrormintColor_two", 0xff000000);
			       }
		        if ("Line_color_two".equals(key)) {
			       lineColor = prefs.getInt("Line_color_two", 0x91919191);
			       }
		        if ("select_dots_Color_two".equals(key)) {
			       dotColor = prefs.getInt("select_dots_Color_two", 0xff000000);
			       }
		        if ("select_background_Color_two".equals(key)) {
			       backgroundColor = prefs.getInt("select_background_Color_two", 0xff000000);
			       }

			}

		
	 } 
		

}
