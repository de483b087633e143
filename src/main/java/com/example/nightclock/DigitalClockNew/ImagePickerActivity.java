/*
 * Callers show showImagePickerOptions, whose dialog hands the user's choice to a
 * PickerOptionListener. The activity itself, started with the image_picker_option extra, launches
 * the matching system intent at once in onCreate and passes the outcome back from
 * onActivityResult. Each constant serves as the option extra, the dialog item index and the
 * request code.
 */
package com.example.nightclock.DigitalClockNew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a picture with the camera (image_picker_option 0) or picks one from the gallery (1)
 * through the system's intents, and returns the image Uri in the "path" extra.
 */
public class ImagePickerActivity extends Activity {
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;

    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    /** Asks whether the picture comes from the camera or the gallery. */
    public static void showImagePickerOptions(Context context, final PickerOptionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Set background photo");
        builder.setItems(new String[]{"Take a picture", "Choose from gallery"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the camera entry; any other index, in practice item 1, goes to the
                // gallery.
                if (which == REQUEST_IMAGE_CAPTURE) {
                    listener.onTakeCameraSelected();
                } else {
                    listener.onChooseGallerySelected();
                }
            }
        });
        // The dialog is shown right away; the listener is called only when an item is tapped.
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to the gallery.
        if (getIntent().getIntExtra("image_picker_option", REQUEST_GALLERY_IMAGE) == REQUEST_IMAGE_CAPTURE) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
        } else {
            // ACTION_PICK on the external images collection returns the chosen image's content Uri
            // in the result data.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick ends the activity with RESULT_CANCELED and no data.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // For a gallery pick this is the chosen image; for the camera it is replaced below.
        Uri uri = data.getData();
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // The camera hands back its picture as a bitmap; it is kept in the app's files.
            File file = new File(getFilesDir(), "camera_photo.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // A write failure is only logged, and the file's Uri is still returned.
                e.printStackTrace();
            }
            uri = Uri.fromFile(file);
        }
        // The Uri travels as a Parcelable extra under "path".
        setResult(RESULT_OK, new Intent().putExtra("path", uri));
        finish();
    }
}
