/*
 * Loads background bitmaps for the digital clock wallpaper, using a PrefsStore it creates on the
 * same context. The constructor lists the bundled file names once. Each getter reads its choice
 * from the preferences on every call and decodes a new bitmap. It returns null both when nothing
 * is chosen and when reading fails, so callers must treat null as "no background".
 */
package core.extras.app.features.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * The digital clock wallpaper's background images: the bundled ones under assets/blackart/ and
 * the user's own photo, as chosen in PrefsStore.
 */
public class BackgroundRepository {
    public Context context;
    public PrefsStore prefs;
    /** File names under assets/blackart/. */
    public String[] backgroundImages;

    public BackgroundRepository(Context context) {
        this.context = context;
        this.prefs = new PrefsStore(context);
        try {
            // A listing failure leaves an empty array rather than null, so loops over
            // backgroundImages need no null check.
            backgroundImages = context.getAssets().list("blackart");
        } catch (IOException e) {
            backgroundImages = new String[0];
        }
    }

    /** The chosen bundled image, or null when none is chosen. */
    public Bitmap getAppBackgroundBitmap() {
        String fileName = prefs.getAppBackground();
        if (fileName == null) {
            return null;
        }
        // try-with-resources closes the asset stream whether decoding succeeds or throws.
        // decodeStream also returns null for data that is not an image, so null can mean a bad
        // file as well as no choice.
        try (InputStream in = context.getAssets().open("blackart/" + fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The chosen photo, or null when none is chosen or it cannot be read. */
    public Bitmap getPhotoBackgroundBitmap() {
        String uri = prefs.getPhotoUri();
        if (uri == null) {
            return null;
        }
        // The stored string is parsed back into a Uri and opened through the content resolver, so
        // it only works while that URI stays readable by this app.
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
