/*
 * Wraps one SharedPreferences file with typed getters and setters, one key string per setting.
 * Every call fetches the preferences again through preferences(). Every setter writes its key with
 * apply, which saves to disk asynchronously but updates memory at once, so a read right after a
 * write in the same process sees the new value. The getters supply what a fresh install sees:
 * white clock, black background, seconds, date and weekday shown, 12-hour format, size 30 and
 * centred offsets.
 */
package core.extras.app.features.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The digital clock wallpaper's settings, kept in the preferences file named after the package.
 * MyWallpaperService reads them; the DigitalClockNew settings screens write them.
 */
public class PrefsStore {
    public Context context;
    /**
     * These strings are the names in the preferences file. Renaming one leaves values saved under
     * the old name unread.
     */
    public String clockColorKey = "clockColor";
    public String glowKey = "glow";
    public String hourFormat24Key = "24HourFormat";
    public String showSecondsKey = "showSeconds";
    public String showDateKey = "showDate";
    public String showDayOfWeekKey = "showDayOfWeek";
    public String clockSizeKey = "clockSize";
    public String verticalOffsetKey = "verticalOffset";
    public String horizontalOffsetKey = "horizontalOffset";
    public String backgroundColorKey = "backgroundColor";
    public String backgroundTypeKey = "backgroundType";
    public String appBackgroundKey = "appBackground";
    public String photoUriKey = "photoUri";
    public String dateFormatKey = "dateFormat";
    public String fontStyleKey = "fontStyle";
    public String refreshPendingKey = "refreshPending";
    public String settingsVisitedKey = "settingsVisited";

    public PrefsStore(Context context) {
        this.context = context;
    }

    public SharedPreferences preferences() {
        // Any other code reading these settings must open this same file name with the same mode.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public int getClockColor() {
        return preferences().getInt(clockColorKey, Color.WHITE);
    }

    public void setClockColor(int color) {
        preferences().edit().putInt(clockColorKey, color).apply();
    }

    public boolean isGlowEnabled() {
        return preferences().getBoolean(glowKey, false);
    }

    public void setGlowEnabled(boolean enabled) {
        preferences().edit().putBoolean(glowKey, enabled).apply();
    }

    public boolean is24HourFormat() {
        return preferences().getBoolean(hourFormat24Key, false);
    }

    public void set24HourFormat(boolean enabled) {
        preferences().edit().putBoolean(hourFormat24Key, enabled).apply();
    }

    public boolean isSecondsShown() {
        return preferences().getBoolean(showSecondsKey, true);
    }

    public void setSecondsShown(boolean shown) {
        preferences().edit().putBoolean(showSecondsKey, shown).apply();
    }

    public boolean isDateShown() {
        return preferences().getBoolean(showDateKey, true);
    }

    public void setDateShown(boolean shown) {
        preferences().edit().putBoolean(showDateKey, shown).apply();
    }

    public boolean isDayOfWeekShown() {
        return preferences().getBoolean(showDayOfWeekKey, true);
    }

    public void setDayOfWeekShown(boolean shown) {
        preferences().edit().putBoolean(showDayOfWeekKey, shown).apply();
    }

    /** 0..60, added to the base text size of 60 dp. */
    public int getClockSize() {
        // The default 30 is the middle of 0..60, so a fresh install gets 60 + 30 = 90 dp text.
        return preferences().getInt(clockSizeKey, 30);
    }

    public void setClockSize(int size) {
        preferences().edit().putInt(clockSizeKey, size).apply();
    }

    /** 0..100 percent, 50 is the middle of the screen. */
    public int getVerticalOffset() {
        // The default 50 centres the clock vertically until the user moves it.
        return preferences().getInt(verticalOffsetKey, 50);
    }

    public void setVerticalOffset(int percent) {
        preferences().edit().putInt(verticalOffsetKey, percent).apply();
    }

    public int getHorizontalOffset() {
        // Defaults to 50, like the vertical offset.
        return preferences().getInt(horizontalOffsetKey, 50);
    }

    public void setHorizontalOffset(int percent) {
        preferences().edit().putInt(horizontalOffsetKey, percent).apply();
    }

    public int getBackgroundColor() {
        return preferences().getInt(backgroundColorKey, Color.BLACK);
    }

    /** The colour last chosen for the background, shown as the picker's old colour. */
    public int getSelectedColor() {
        // Reads the same key as getBackgroundColor, so it changes every time setBackgroundColor is
        // called.
        return getBackgroundColor();
    }

    public void setBackgroundColor(int color) {
        preferences().edit().putInt(backgroundColorKey, color).apply();
    }

    /** 0 black, 1 colour, 2 bundled image, 3 own photo; the wallpaper reloads its images on the next frame. */
    public void setBackgroundType(int type) {
        // Type and refresh flag are written in one edit, so a reader cannot see the new type
        // without the flag raised.
        preferences().edit().putInt(backgroundTypeKey, type).putBoolean(refreshPendingKey, true).apply();
    }

    /** File name of the chosen image under assets/blackart/, or null. */
    public String getAppBackground() {
        // The null default lets BackgroundRepository tell "no image chosen" apart from a file
        // name.
        return preferences().getString(appBackgroundKey, null);
    }

    public void setAppBackground(String fileName) {
        // SharedPreferences treats storing null as removing the key, and getAppBackground then
        // reads null again.
        preferences().edit().putString(appBackgroundKey, fileName).apply();
    }

    public String getPhotoUri() {
        // Kept as a URI string. BackgroundRepository parses it and opens it through the content
        // resolver.
        return preferences().getString(photoUriKey, null);
    }

    /** Row 0..12 of DateformateSelectionActivity, the formats MyWallpaperService.formatDate knows. */
    public void setDateFormat(int format) {
        preferences().edit().putInt(dateFormatKey, format).apply();
    }

    /** 0..19, the wallpaper loads assets/style/style(N + 1).ttf. */
    public void setFontStyle(int style) {
        // Style 0 loads style1.ttf and style 19 loads style20.ttf.
        preferences().edit().putInt(fontStyleKey, style).apply();
    }

    public void setRefreshPending(boolean pending) {
        // setBackgroundType already raises this flag, so this setter is needed only to clear it,
        // or to raise it without changing the type.
        preferences().edit().putBoolean(refreshPendingKey, pending).apply();
    }

    public void setSettingsVisited(boolean visited) {
        preferences().edit().putBoolean(settingsVisitedKey, visited).apply();
    }
}
