/*
 * Runs a live wallpaper that draws a clock with optional date, weekday, seconds and AM/PM over a
 * background chosen in preferences. onCreateEngine builds the preference store and image
 * repository and loads two background bitmaps into fields that the inner DrawEngine reads and
 * replaces. onSurfaceChanged records the surface size and rescales those bitmaps to it. The
 * engine's drawRunnable locks the canvas, fills the background, reads every setting again,
 * computes the layout, draws the text and then reposts itself every 500 ms while visible.
 * Visibility changes and surface destruction start or stop that loop, and the static helpers
 * convert sizes and build strings for it.
 */
package com.example.nightclock.DigitalClockNew;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import core.extras.app.features.storage.BackgroundRepository;
import core.extras.app.features.storage.PrefsStore;

import java.util.Calendar;

/**
 * @brief Digital Clock live wallpaper dependent on background mode types for clock to apply
 */
public class MyWallpaperService extends WallpaperService {

    /** @brief service wide context */
    public Context context;

    /** @brief preferences store for user settings */
    public PrefsStore prefs;

    /** @brief image repository for device background */
    public BackgroundRepository imageSource;

    public static int refreshDelay = 1;

    // AM and PM names
    public String[] amPmNames = { "AM", "PM" };

    // base text size
    public int baseTextSize = 120;

    // days
    public String[] dayNames = { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };

    // Style Font Size Ratio
    public float[] fontScales = { 1.0f, 0.95f, 1.0f, 1.0f, 0.7f, 0.95f, 0.75f, 0.75f, 0.85f, 0.95f, 1.05f, 0.7f, 0.65f,
            0.8f, 1.15f, 0.9f, 0.6f, 0.9f, 0.95f, 0.9f };

    // months
    public String[] monthNames = { "January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December" };
    /**
     * Indexed by the zero-based Calendar.MONTH value in formatDate, like monthNames, so both
     * arrays need twelve entries in the same order.
     */
    public String[] shortMonthNames = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov",
            "Dec" };

    /** @brief first background image, scaled to the surface */
    public Bitmap appBackgroundBitmap;

    /** @brief second background image, scaled to the surface */
    public Bitmap photoBackgroundBitmap;

    /** @brief convert dp value to device specific pixels */
    public static int dpToPx(MyWallpaperService service, float dp) {
        // Density is the display's dp scale factor, for example 1.5 or 2.0, and it is read again
        // on every call.
        float density = service.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 25 dp at
        // density 1.5 gives 37.5 + 0.5 = 38, where plain truncation would give 37.
        return (int) (dp * density + 0.5f);
    }

    /** @brief produce formatted date string based on user preference */
    public static String formatDate(MyWallpaperService service, int day, int month, int year) {
        // The format index is read from the package-named private preferences on each call, so a
        // changed setting shows on the next frame.
        String r = "";
        // The month is zero-based, so 0 gives January; an index outside 0 to 11 throws
        // ArrayIndexOutOfBoundsException before the switch is reached.
        String monthName = service.monthNames[month];
        String shortMonthName = service.shortMonthNames[month];
        switch (service.prefs.context.getSharedPreferences(service.prefs.context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(service.prefs.dateFormatKey, 0)) {
            // The word formats in cases 0 to 3 leave the day unpadded: day 5 with month index 2
            // gives "5 March " followed by the year.
            case 0 : r = day + " " + monthName + " " + year;break;
            case 1 : r = monthName + " " + day + ", " + year;break;
            case 2 : r = day + " " + shortMonthName + " " + year;break;
            case 3 : r = shortMonthName + " " + day + ", " + year;break;
            // The numeric formats add 1 to turn the month index into 1 to 12 and pad both fields:
            // day 7 with month index 8 gives "09/07/" followed by the year.
            case 4 : r = padTwoDigits(month + 1) + "/" + padTwoDigits(day) + "/" + year;break;
            case 5 : r = padTwoDigits(day) + "/" + padTwoDigits(month + 1) + "/" + year;break;
            case 6 : r = year + "/" + padTwoDigits(month + 1) + "/" + padTwoDigits(day);break;
            case 7 : r = padTwoDigits(month + 1) + "-" + padTwoDigits(day) + "-" + year;break;
            case 8 : r = padTwoDigits(day) + "-" + padTwoDigits(month + 1) + "-" + year;break;
            case 9 : r = year + "-" + padTwoDigits(month + 1) + "-" + padTwoDigits(day);break;
            case 10 : r = padTwoDigits(month + 1) + "." + padTwoDigits(day) + "." + year;break;
            case 11 : r = padTwoDigits(day) + "." + padTwoDigits(month + 1) + "." + year;break;
            case 12 : r = year + "." + padTwoDigits(month + 1) + "." + padTwoDigits(day);break;

            // An unknown stored index falls back to the same long form as case 0.
            default : r = day + " " + monthName + " " + year;
        }
        return r;
    }

    /** @brief prefix single digit numbers with a leading zero */
    public static String padTwoDigits(int value) {
        // Only values below 10 gain a leading zero: 7 gives "07" and 12 gives "12".
        return ((value < 10) ? "0" + String.valueOf(value) : String.valueOf(value));
    }

    /**
     * The shared fields are set again each time the system asks for an engine, and the two images
     * are loaded here before the first surface size is known.
     */
    @Override
    public Engine onCreateEngine() {
        // Other code reaches this context through wallpaperService().context.
        this.context = this;
        this.prefs = new PrefsStore(this);
        this.imageSource = new BackgroundRepository(this.context);
        try {
            // Each image has its own guard: one that fails with a NullPointerException stays null
            // alone. Draw types 2 and 3 then show the solid color and retry loading on later frames.
            this.appBackgroundBitmap = this.imageSource.getAppBackgroundBitmap();
        } catch (NullPointerException e) {
        }
        try {
            this.photoBackgroundBitmap = this.imageSource.getPhotoBackgroundBitmap();
        } catch (NullPointerException e) {
        }
        // The new engine posts its first draw from its constructor.
        return new DrawEngine();

    }

    /**@brief live wallpaper view*/
    public class DrawEngine extends Engine
    {

        /**@brief paint used for drawing; visible is initially true*/
        public Paint paint = new Paint();
        /**
         * Checked by drawRunnable after every frame to decide whether to schedule the next one.
         */
        public boolean visible = true;
        /**
         * Hold zero until onSurfaceChanged runs; they are the target size for every rescale and
         * the basis of the layout.
         */
        public int surfaceWidth, surfaceHeight;
        /**
         * @brief it is used for looping the drawing with an interval of 500 milliseconds*/
        public final Handler handler = new Handler();
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The size is stored before scaling so that later reloads in drawRunnable scale to the
            // same dimensions.
            surfaceWidth = width;
            surfaceHeight = height;
            try {
                // Scales from the current bitmap, which may already hold an earlier surface size;
                // images that failed to load stay null and are skipped.
                if (appBackgroundBitmap != null)
                    appBackgroundBitmap = Bitmap.createScaledBitmap(appBackgroundBitmap, width, height, true);
                if (photoBackgroundBitmap != null)
                    photoBackgroundBitmap = Bitmap.createScaledBitmap(photoBackgroundBitmap, width, height, true);
            } catch (NullPointerException e) {
            }
            // The superclass call comes after the local updates.
            super.onSurfaceChanged(holder, format, width, height);
        }

        public DrawEngine() {
            paint.setAntiAlias(true);// make text and shape outer view anti alias(softer)
            // Starts the loop at once; if no surface is ready, lockCanvas returns null, nothing is
            // drawn and the runnable still reposts while visible.
            handler.post(drawRunnable);// pass runnable class to run the draw
        }
        /**
         * Remove runnable callback if surface is destroyed*/

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Clearing visible stops a run already in progress from reposting, and removing the
            // callbacks drops any pending run.
            super.onSurfaceDestroyed(holder);
            this.visible = false;
            handler.removeCallbacks(drawRunnable);
        }

        /**
         * Post or remove the draw runnable when the visibility changes*/
        @Override
        public void onVisibilityChanged(boolean visible) {
            // Showing posts one immediate run, and hiding removes the pending one, so no frames
            // are drawn while hidden.
            this.visible = visible;
            if (visible) {
                // A post here can meet one already queued; drawRunnable removes all queued copies
                // before reposting, so the loop stays single.
                handler.post(drawRunnable);
            } else {
                handler.removeCallbacks(drawRunnable);
            }
        }

        /**
         * One frame: load any requested images, paint the background, lay out and draw the text,
         * unlock the canvas, then schedule the next frame.
         */
        public final Runnable drawRunnable = new Runnable() {
            @Override
            public void run() {
                SurfaceHolder holder = getSurfaceHolder();
                Canvas canvas = null;
                try {
                    try {
                        // lockCanvas can return null, for example before the surface exists, and
                        // then only the unlock and repost steps run.
                        canvas = holder.lockCanvas();
                        if (canvas != null) {
                            // Reload the background images when requested
                            if (wallpaperService().prefs.context.getSharedPreferences(
                                    wallpaperService().prefs.context.getPackageName(), Context.MODE_PRIVATE)
                                    .getBoolean(wallpaperService().prefs.refreshPendingKey, false)) {
                                // The flag is cleared before loading, so each request triggers one
                                // reload even if loading fails.
                                prefs.setRefreshPending(false);
                                try {
                                    // Scales straight from the repository to the surface size; a
                                    // failure that surfaces as NullPointerException keeps the
                                    // previous bitmap.
                                    appBackgroundBitmap = Bitmap.createScaledBitmap(wallpaperService().imageSource.getAppBackgroundBitmap(), surfaceWidth, surfaceHeight, true);
                                } catch (NullPointerException e) {
                                }
                                try {
                                    photoBackgroundBitmap = Bitmap.createScaledBitmap(imageSource.getPhotoBackgroundBitmap(), surfaceWidth, surfaceHeight, true);
                                } catch (NullPointerException e) {
                                }
                            }
                            // fill the background according to the chosen background type
                            switch (prefs.context.getSharedPreferences(prefs.context.getPackageName(), Context.MODE_PRIVATE)
                                    .getInt(prefs.backgroundTypeKey, 0)) {
                                // The background type is read from preferences on every frame.
                                case 0: // Black background
                                    canvas.drawColor(Color.BLACK);
                                    break;
                                case 1: // solid color
                                    canvas.drawColor(prefs.getBackgroundColor());
                                    break;
                                case 2: // first background image

                                    // With no image, this frame shows the solid color and both
                                    // images are reloaded, so a later frame can draw the bitmap.
                                    if (appBackgroundBitmap == null) {
                                        canvas.drawColor(prefs.getBackgroundColor());
                                        try {
                                            appBackgroundBitmap = Bitmap.createScaledBitmap(imageSource.getAppBackgroundBitmap(), surfaceWidth, surfaceHeight, true);
                                        } catch (NullPointerException e) {
                                        }
                                        try {
                                            photoBackgroundBitmap = Bitmap.createScaledBitmap(imageSource.getPhotoBackgroundBitmap(), surfaceWidth, surfaceHeight, true);
                                        } catch (NullPointerException e) {
                                        }
                                    } else {
                                        // Drawn at the origin without scaling, so it fills the
                                        // surface only when it was scaled to surfaceWidth by
                                        // surfaceHeight.
                                        canvas.drawBitmap(appBackgroundBitmap, 0, 0, paint);
                                    }

                                    break;
                                case 3: // second background image
                                    if (photoBackgroundBitmap == null) {
                                        canvas.drawColor(prefs.getBackgroundColor());
                                        try {
                                            appBackgroundBitmap = Bitmap.createScaledBitmap(imageSource.getAppBackgroundBitmap(), surfaceWidth, surfaceHeight, true);
                                        } catch (NullPointerException e) {
                                        }
                                        try {
                                            photoBackgroundBitmap = Bitmap.createScaledBitmap(imageSource.getPhotoBackgroundBitmap(), surfaceWidth, surfaceHeight, true);
                                        } catch (NullPointerException e) {
                                        }
                                    } else {
                                        canvas.drawBitmap(photoBackgroundBitmap, 0, 0, paint);
                                    }

                                    break;
                                // An unknown type draws black, as type 0 does.
                                default:
                                    canvas.drawColor(Color.BLACK);
                            }
                            // store current Date and time
                            Calendar c = Calendar.getInstance();
                            // HOUR runs from 0 to 11, so both noon and midnight give "00"; the
                            // 12-hour branch below turns that into "12".
                            String H = padTwoDigits(c.get(Calendar.HOUR)); // 12 hours format
                            String H0 = padTwoDigits(c.get(Calendar.HOUR_OF_DAY)); // 24 hours format
                            String m = padTwoDigits(c.get(Calendar.MINUTE));
                            String s = padTwoDigits(c.get(Calendar.SECOND));
                            int Y = c.get(Calendar.YEAR);
                            int M = c.get(Calendar.MONTH);
                            int d = c.get(Calendar.DAY_OF_MONTH);
                            // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 indexes
                            // dayNames.
                            String E = dayNames[c.get(Calendar.DAY_OF_WEEK) - 1];
                            // AM_PM is 0 or 1, which indexes amPmNames.
                            String a = amPmNames[c.get(Calendar.AM_PM)];

                            // set digital Clock text properties like font type, font size, shadow and color text
                            paint.setTypeface(Typeface.createFromAsset(wallpaperService().context.getAssets(),
                                    "style/style" + (prefs.context.getSharedPreferences(prefs.context.getPackageName(), Context.MODE_PRIVATE)
                                            .getInt(prefs.fontStyleKey, 0) + 1) + ".ttf"));
                            // The font style index chooses both the asset file
                            // style/style(index+1).ttf above and its scale in fontScales, so each
                            // style needs an entry in both. Clock size 40 with style 4 gives (60 +
                            // 40) × 0.7 = 70 dp.
                            baseTextSize = (int) ((60 + prefs.getClockSize()) * fontScales[prefs.context
                                    .getSharedPreferences(prefs.context.getPackageName(), Context.MODE_PRIVATE).getInt(prefs.fontStyleKey, 0)]);

                            // Set the size and Color and Text Properties
                            paint.setTextSize(dpToPx(wallpaperService(), baseTextSize));
                            // With left alignment, the x given to drawText is the left edge of the
                            // time, so it is shifted by half its width to centre it.
                            paint.setTextAlign(Align.LEFT);
                            paint.setColor(wallpaperService().prefs.getClockColor());
                            // Customization Font Shadow properties
                            if (prefs.isGlowEnabled())
                                paint.setShadowLayer(dpToPx(wallpaperService(), baseTextSize / 10), 0, 0, prefs.getClockColor());
                            else
                                paint.setShadowLayer(0, 0, 0, prefs.getClockColor());

                            // Making Calculations to Display the Text in the Middle of the Screen
                            String timeText;
                            // Seconds are drawn in both modes; only the AM/PM marker depends on
                            // this setting.
                            if (prefs.is24HourFormat()) // Check if the 24-hour time format is activated
                            {
                                timeText = (H0 + ":" + m); // Display the current time in 24-hour format.
                            } else {
                                // HOUR 0 at 12:30 or 00:30 shows as "12:30".
                                H = (H.equals("00")) ? "12" : H;// Display the current time in 12-hour format.
                                timeText = (H + ":" + m);
                            }
                            // definition of the date Text
                            String dateText = formatDate(wallpaperService(), d, M, Y);

                            // Bounds
                            Rect timeBounds = new Rect();
                            // Each string is measured at the text size it is later drawn with: the
                            // time at full size, the weekday at a quarter and AM/PM at a fifth.
                            paint.getTextBounds(timeText, 0, timeText.length(), timeBounds);

                            paint.setTextSize(dpToPx(wallpaperService(), baseTextSize / 4));
                            Rect eBounds = new Rect();
                            paint.getTextBounds(E, 0, E.length(), eBounds);

                            // Seconds use the same size, so this width also reserves room for the
                            // seconds column.
                            paint.setTextSize(dpToPx(wallpaperService(), baseTextSize / 5));
                            Rect aBounds = new Rect();
                            paint.getTextBounds(a, 0, a.length(), aBounds);
                            // calculation of the dimensions of the displayed text.
                            int tWidth = Math.abs(timeBounds.width()) / 2; // the Width of the time text / 2
                            int tHeight = Math.abs(timeBounds.height()) / 2;// the height of the time text / 2

                            // Step sizes for the horizontal and vertical position settings
                            int h = (surfaceWidth - Math.abs(timeBounds.width())
                                    - 2 * (dpToPx(wallpaperService(), baseTextSize / 5 + 5) - 20 + Math.abs(aBounds.width())))
                                    / 100; // Note: "a" and "s" still the same font and bounds

                            // The horizontal step h above divides the width left after the time
                            // and both side columns into 100 steps; v does the same for the
                            // height, less the time and room for the date and weekday rows. A 1920
                            // px height with a 200 px time and 2 × (150 + 50) px of rows gives
                            // (1920 − 200 − 400) / 100 = 13 px per step.
                            int v = (surfaceHeight - Math.abs(timeBounds.height())
                                    - 2 * (dpToPx(wallpaperService(), (int) (baseTextSize / 2.2)) + Math.abs(eBounds.height())))
                                    / 100;

                            // Hp and Vp are the centre of the clock block, and all text positions
                            // below are taken from them.
                            int Hp = 0;
                            int Vp = 0;

                            // An offset below 50 moves left by (50 − offset) steps and also by the
                            // AM/PM width; above 50 it moves right with no extra term. Width 1080,
                            // h 5, offset 30 and a 40 px marker give 540 − 100 − 40 = 400.
                            if (prefs.getHorizontalOffset() < 50) {
                                Hp = surfaceWidth / 2 - (50 - prefs.getHorizontalOffset()) * h - Math.abs(aBounds.width());
                            } else if (prefs.getHorizontalOffset() > 50) {
                                Hp = surfaceWidth / 2 + (prefs.getHorizontalOffset() - 50) * h;
                            } else {
                                Hp = surfaceWidth / 2;
                            }

                            // Offset 50 centres the clock vertically, and each unit away from 50
                            // moves it by v pixels.
                            if (prefs.getVerticalOffset() < 50) {
                                Vp = surfaceHeight / 2 - (50 - prefs.getVerticalOffset()) * v;
                            } else if (prefs.getVerticalOffset() > 50) {
                                Vp = surfaceHeight / 2 + (prefs.getVerticalOffset() - 50) * v;
                            } else {
                                Vp = surfaceHeight / 2;
                            }

                            // Draw time
                            paint.setTextSize(dpToPx(wallpaperService(), baseTextSize));
                            // The time's left edge is Hp − tWidth − 20 and its baseline is Vp +
                            // tHeight, so its box is centred on (Hp − 20, Vp).
                            canvas.drawText(timeText, (float) (Hp - tWidth - 20), (float) (Vp + tHeight), paint);

                            // Draw date and other drawing information
                            paint.setTextSize(dpToPx(wallpaperService(), (baseTextSize / 4)));
                            // Centre alignment places the date and weekday on Hp.
                            paint.setTextAlign(Align.CENTER);
                            paint.setColor(prefs.getClockColor());
                            // The glow is switched off for all text drawn after the time.
                            paint.setShadowLayer(0, 0, 0, prefs.getClockColor());
                            if (prefs.isDateShown()) {
                                // The date baseline sits baseTextSize/2.2 dp below the time
                                // baseline, the same gap used when computing v.
                                canvas.drawText(
                                        dateText,
                                        Hp,
                                        (Vp + tHeight + dpToPx(wallpaperService(), (int) (baseTextSize / 2.2))),
                                        paint);// month name and year
                            }
                            if (prefs.isDayOfWeekShown()) {
                                // The weekday baseline sits a quarter of baseTextSize in dp above
                                // the top of the time.
                                canvas.drawText(E, Hp, (Vp - tHeight - dpToPx(wallpaperService(), (baseTextSize / 4))), paint);// day name
                            }
                            // The seconds and the AM/PM marker share one size and one column to
                            // the right of the time.
                            paint.setTextSize(dpToPx(wallpaperService(), baseTextSize / 5));
                            if (prefs.isSecondsShown()) {
                                // The time ends at Hp + tWidth − 20, so the column starts
                                // baseTextSize/5 + 5 dp past its right edge; the seconds share the
                                // time's baseline.
                                canvas.drawText(s, Hp + tWidth - 20 + dpToPx(wallpaperService(), baseTextSize / 5 + 5), (float) (Vp + tHeight), paint);// second
                                // on top of AM and
                                // PM
                            }
                            if (!prefs.is24HourFormat()) {
                                canvas.drawText(a, Hp + tWidth - 20 + dpToPx(wallpaperService(), baseTextSize / 5 + 5),
                                                Vp - tHeight + dpToPx(wallpaperService(), baseTextSize / 6), paint);// AM or PM

                            }
                        }
                    } finally {
                        // Unlocking in finally posts the canvas even when drawing throws; an
                        // IllegalArgumentException from unlocking is ignored.
                        try {
                            // unlock the canvas if it was locked
                            if (canvas != null)
                                holder.unlockCanvasAndPost(canvas);
                        } catch (IllegalArgumentException e) {

                        }
                    }

                    // Removing queued copies first keeps at most one pending run, whatever mix of
                    // visibility posts and reposts came before.
                    handler.removeCallbacks(drawRunnable);
                    if (visible) {
                        // The 500 ms interval redraws twice a second, so the seconds display never
                        // skips a value.
                        handler.postDelayed(drawRunnable, 500);
                    }
                } catch (Throwable e) {
                    // An exception thrown while drawing skips the repost above, so the loop stays
                    // stopped until onVisibilityChanged posts it again.
                    e.printStackTrace();
                }
            }
        };

        /**@brief Returns the enclosing MyWallpaperService*/
        final MyWallpaperService wallpaperService() {
            // The qualified this is needed because a plain this inside the anonymous Runnable
            // would be the Runnable.
            return MyWallpaperService.this;
        }
    }
}
