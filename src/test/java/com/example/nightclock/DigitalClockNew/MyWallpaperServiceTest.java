/*
 * Exercises MyWallpaperService and its settings screens end to end under Robolectric. The engine
 * draws onto a 320×480 BitmapSurfaceHolder, the activities store the user's choices, and
 * PrefsStore reads them back. Advancing the main looper lets the engine pick up a choice on its
 * next frame. The static helpers count pixels of a colour, advance by one frame, and confirm a
 * colour picker dialog; ClockWallpaperServicedigitalTest reuses count. The tests cover clock
 * colour, date format rows, background types, the time format and seek bars, the preview intent
 * and the camera result.
 */
package com.example.nightclock.DigitalClockNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.squareup.picasso.PicassoProvider;

import host.BitmapSurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import core.extras.app.features.storage.PrefsStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {
    /**
     * Built on the application context, this reads the same stored settings the activities write,
     * so values can be checked right after a click.
     */
    public final PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());

    public static BitmapSurfaceHolder start(MyWallpaperService service) {
        // The engine is attached to the bitmap surface first, and then idling lets its first frame
        // draw.
        BitmapSurfaceHolder surface = BitmapSurfaceHolder.attach(service.onCreateEngine(), 320, 480);
        shadowOf(Looper.getMainLooper()).idle();
        return surface;
    }

    /** How many pixels of the surface have this colour. */
    public static int count(BitmapSurfaceHolder surface, int color) {
        // Matches exact ARGB values across every pixel (153,600 of them at 320×480), so blended
        // edge pixels never count.
        int n = 0;
        for (int y = 0; y < surface.bitmap.getHeight(); y++) {
            for (int x = 0; x < surface.bitmap.getWidth(); x++) {
                if (surface.bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    public static void nextFrame() {
        // The tests take 500 ms of looper time as enough for the engine to draw again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static int pickInDialog(int color) {
        // Takes the most recent dialog, so it must be called right after the click that opened the
        // picker.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ColorPicker picker = dialog.findViewById(R.id.picker);
        picker.setColor(color);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the picker's own final colour for callers to compare with stored and drawn
        // values.
        return picker.getColor();
    }

    /** The wallpaper draws the time in the default white on black, then in the colour picked in its settings. */
    @Test
    public void drawsTheClockInTheColourPickedInSettings() {
        BitmapSurfaceHolder surface = start(Robolectric.setupService(MyWallpaperService.class));
        assertTrue(count(surface, Color.WHITE) > 100);
        // More than half of the surface, over 76,800 pixels, must be black background.
        assertTrue(count(surface, Color.BLACK) > 320 * 480 / 2);

        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.layoutColor).performClick();
        int picked = pickInDialog(0xFFFF3030);
        assertEquals(picked, prefs.getClockColor());
        nextFrame();
        assertTrue(count(surface, picked) > 100);
        // No pure white is left, so the old clock colour has been fully replaced.
        assertEquals(0, count(surface, Color.WHITE));
    }

    /** Row N of the date format screen stores format N, which formats the row's own sample date. */
    @Test
    public void dateFormatRowsGiveTheFormatsTheWallpaperDraws() {
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        service.onCreateEngine();
        DateformateSelectionActivity activity = Robolectric.setupActivity(DateformateSelectionActivity.class);
        ListView list = activity.listView;
        assertEquals(13, list.getAdapter().getCount());
        for (int row = 0; row < 13; row++) {
            list.performItemClick(null, row, row);
            // Each click stores that row's format. The same fixed date, formatted by the service,
            // must then equal the sample text shown in that row.
            assertEquals(activity.dateSamples[row], MyWallpaperService.formatDate(service, 15, 0, 2014));
        }
    }

    /** Each background choice shows from the next frame: black, own photo (none bundled chosen yet), colour, bundled image. */
    @Test
    public void backgroundFollowsTheChosenType() throws Exception {
        BitmapSurfaceHolder surface = start(Robolectric.setupService(MyWallpaperService.class));
        assertEquals(Color.BLACK, surface.bitmap.getPixel(2, 2));

        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted up front so the photo option proceeds to its chooser dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BackgroundSelectionActivity selection = Robolectric.setupActivity(BackgroundSelectionActivity.class);
        selection.findViewById(R.id.rel_myphotoBackground).performClick();
        AlertDialog options = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the options leads to ImagePickerActivity, which in turn starts a gallery pick.
        shadowOf(options).clickOnItem(1);
        Intent pickerIntent = shadowOf(selection).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), pickerIntent.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pickerIntent).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // An 8×8 PNG is written to the app's files directory so the returned Uri points to a real,
        // decodable image.
        File photo = new File(app.getFilesDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the gallery result to the picker, which must then finish with its own result.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        // The picker's result intent is handed to the selection screen, as the system would
        // deliver it.
        shadowOf(selection).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        nextFrame();
        assertEquals(Color.GREEN, surface.bitmap.getPixel(2, 2));

        selection.findViewById(R.id.rel_colorBackground).performClick();
        int picked = pickInDialog(0xFF3050FF);
        nextFrame();
        assertEquals(picked, surface.bitmap.getPixel(2, 2));

        selection.findViewById(R.id.rel_onappBackground).performClick();
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system starts it
        BackgroundActivity bundled = Robolectric.buildActivity(BackgroundActivity.class,
                shadowOf(selection).getNextStartedActivity()).setup().get();
        RecyclerView grid = bundled.recyclerView;
        // RecyclerView creates its item views only after measure and layout; without them
        // getChildAt(1) would have nothing to return.
        grid.measure(320, 480);
        grid.layout(0, 0, 320, 480);
        // The second grid item is the bundled image whose corner pixel the test expects to be
        // 0xFF8C1A3A.
        grid.getChildAt(1).performClick();
        assertTrue(bundled.isFinishing());
        nextFrame();
        assertEquals(0xFF8C1A3A, surface.bitmap.getPixel(2, 2));

        selection.findViewById(R.id.rel_defBackground).performClick();
        nextFrame();
        // The default option brings back the plain black background from the first check.
        assertEquals(Color.BLACK, surface.bitmap.getPixel(2, 2));
    }

    /** The settings rows write what they show: 12/24 h with its sample text, and the seek bars in their ranges. */
    @Test
    public void settingsRowsWriteTheirValues() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        TextView sample = settings.findViewById(R.id.txtTimeformat1);
        assertEquals("1:00 AM", sample.getText().toString());
        settings.findViewById(R.id.layoutTimeformat).performClick();
        // A single click on the row switches the stored format to 24 hours and updates the sample
        // text.
        assertTrue(prefs.is24HourFormat());
        assertEquals("13:00", sample.getText().toString());

        SeekBar size = settings.findViewById(R.id.seekBar1);
        SeekBar vertical = settings.findViewById(R.id.seekVertical);
        SeekBar horizontal = settings.findViewById(R.id.seekHorizontal);
        // Progress is capped at the maximum, so setProgress(80) on size leaves 60 and 60 is
        // stored. The values 10 and 90 fit within 0 to 100 and are stored as given.
        assertEquals(60, size.getMax());
        assertEquals(100, vertical.getMax());
        assertEquals(100, horizontal.getMax());
        size.setProgress(80);
        vertical.setProgress(10);
        horizontal.setProgress(90);
        assertEquals(60, prefs.getClockSize());
        assertEquals(10, prefs.getVerticalOffset());
        assertEquals(90, prefs.getHorizontalOffset());
    }

    /** The preview is asked for this app's own MyWallpaperService (application id, not the Java package). */
    @Test
    public void setWallpaperAsksForThisAppsService() {
        SetWallpaperActivity activity = Robolectric.setupActivity(SetWallpaperActivity.class);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, MyWallpaperService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /** The camera's picture comes back as a file Uri in "path". */
    @Test
    public void cameraPictureIsReturnedAsAUri() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra("image_picker_option", 0);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, start).setup().get();
        Intent camera = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);
        // The camera result carries its picture as a bitmap under "data", which the picker must
        // turn into a file Uri.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        Uri path = shadowOf(picker).getResultIntent().getParcelableExtra("path");
        // Decoding through the content resolver proves the red picture was actually written where
        // the Uri points.
        Bitmap saved = BitmapFactory.decodeStream(picker.getContentResolver().openInputStream(path));
        assertEquals(Color.RED, saved.getPixel(1, 1));
    }
}
