/*
 * Settings screen for choosing the clock background from four sources: the default, a solid color,
 * an image bundled with the app, or the user's own photo. The default choice sets background type
 * 0 and closes. Color opens a picker dialog whose results are handled by ColorChangeListener and
 * ColorConfirmListener. The bundled option opens BackgroundActivity, and the photo option checks
 * runtime permissions before offering a camera or gallery picker whose result comes back through
 * onActivityResult. Choices are stored through PrefsStore, and each option shows a preview of its
 * current value.
 */
package com.example.nightclock.DigitalClockNew;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.clock.base.screens.ColorChangeListener;
import app.clock.base.screens.ColorConfirmListener;
import app.clock.base.screens.ImagePickedListener;
import app.clock.base.screens.PermissionActivity;
import core.extras.app.features.storage.BackgroundRepository;
import core.extras.app.features.storage.PrefsStore;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.io.IOException;
import java.util.ArrayList;

public class BackgroundSelectionActivity extends PermissionActivity implements View.OnClickListener {
    //region ActionBar
    public Button backButton;
    public TextView titleText;
    //endregion

    //region View
    public ImageView colorPreview, onAppPreview, photoPreview;

    public RelativeLayout colorLayout, defaultLayout, onAppLayout, photoLayout;
    //endregion

    //region dialog
    public TextView hexCodeText;
    //endregion

    //region Repository & Context
    public Context context;
    public PrefsStore themeSettings;
    public BackgroundRepository backgroundRepository;

    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.bgselectionactivity);

        context = this;
        themeSettings = new PrefsStore(this);
        backgroundRepository = new BackgroundRepository(context);

        backButton = (Button) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.txtActionBarTitle);
        
        
        defaultLayout = (RelativeLayout) findViewById(R.id.rel_defBackground);
        colorLayout = (RelativeLayout) findViewById(R.id.rel_colorBackground);
        onAppLayout = (RelativeLayout) findViewById(R.id.rel_onappBackground);
        photoLayout = (RelativeLayout) findViewById(R.id.rel_myphotoBackground);
        colorPreview = (ImageView) findViewById(R.id.img_colorbackground);
        onAppPreview = (ImageView) findViewById(R.id.img_onappbackground);
        photoPreview = (ImageView) findViewById(R.id.img_myhpotobackground);
        
        
        defaultLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        onAppLayout.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        // Previews are filled from stored settings so each option shows its current value before
        // any tap.
        colorPreview.setBackgroundColor(themeSettings.getBackgroundColor());
        onAppPreview.setImageBitmap(backgroundRepository.getAppBackgroundBitmap());
        photoPreview.setImageBitmap(backgroundRepository.getPhotoBackgroundBitmap());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.rel_defBackground:
                themeSettings.setBackgroundType(0);
                finish();
                break;
            case R.id.rel_colorBackground:
                // The dialog view is built fresh on each tap, so earlier changes in a cancelled
                // picker do not carry over.
                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogView = layoutInflater.inflate(R.layout.color_picker_dialog, null);
                if (dialogView != null) {
                    final ColorPicker colorPicker = (ColorPicker) dialogView.findViewById(R.id.picker);
                    // Kept in a field rather than a local so the text view is reachable through
                    // the activity after this method returns.
                    hexCodeText = (TextView) dialogView.findViewById(R.id.hex_code);
                    SVBar svBar = (SVBar) dialogView.findViewById(R.id.svbar);
                    OpacityBar opacityBar = (OpacityBar) dialogView.findViewById(R.id.opacitybar);

                    // The SV and opacity bars must be linked before the picker is used so their
                    // changes apply to the picker color.
                    colorPicker.addSVBar(svBar);
                    colorPicker.addOpacityBar(opacityBar);

                    // The stored selected color is shown as the old center, next to the color
                    // being chosen.
                    colorPicker.setOldCenterColor(themeSettings.getSelectedColor());

                    colorPicker.setOnColorChangedListener(new ColorChangeListener(BackgroundSelectionActivity.this));

                    AlertDialog.Builder colorPickerDialogBuilder = new AlertDialog.Builder(this);
                    colorPickerDialogBuilder.setView(dialogView);
                    colorPickerDialogBuilder.setTitle("Choose your color");
                    colorPickerDialogBuilder.setCancelable(true);
                    // Cancel has no listener, so it only closes the dialog and nothing is saved.
                    colorPickerDialogBuilder.setNegativeButton("Cancel", null);
                    colorPickerDialogBuilder.setPositiveButton("OK", new ColorConfirmListener(BackgroundSelectionActivity.this, colorPicker));
                    colorPickerDialogBuilder.create().show();
                }

                break;
            case R.id.rel_onappBackground:
                startActivity(new Intent(this,BackgroundActivity.class));
                break;
            case R.id.rel_myphotoBackground:
                // Storage read, storage write and camera are all required before the picker is
                // offered.
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

                ArrayList<String> permissionsToRequest = new ArrayList<>();
                for (int i = 0; i < permissions.length; i++) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        permissionsToRequest.add(permissions[i]);
                    }
                }

                // Only the permissions not yet granted remain, so an empty array means everything
                // is already granted.
                permissions = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);

                if (permissions.length != 0) {
                    int permissionCheckSum = 0;
                    boolean showRationale = false;
                    for (String per : permissions) {
                        // Every entry here is ungranted, so each check returns PERMISSION_DENIED
                        // (-1) and the sum is below PERMISSION_GRANTED (0). For example, three
                        // missing permissions give -3, which leads to a request.
                        permissionCheckSum += ContextCompat.checkSelfPermission(this, per);
                        showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, per);
                    }
                    if (permissionCheckSum != PackageManager.PERMISSION_GRANTED) {
                        // Returns without opening the picker; any continuation after the user
                        // answers is left to the permission result flow.
                        ActivityCompat.requestPermissions(this, permissions, 200);
                        return;
                    }
                }
                // Reached only when nothing was missing. As the last case, it needs no break.
                openImagePickerIfPermitted(200);
        }
    }

    @Override
    public void openImagePickerIfPermitted(int requestCode) {
        switch (requestCode) {
            case 200:
                ImagePickerActivity.showImagePickerOptions(BackgroundSelectionActivity.this, new ImagePickedListener(BackgroundSelectionActivity.this));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so the preview reflects the current app background after
        // BackgroundActivity closes.
        onAppPreview.setImageBitmap(backgroundRepository.getAppBackgroundBitmap());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 is the code used by both startCameraPicker and startGalleryPicker. The
        // picked image Uri comes in the "path" extra.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK ) {
            // With RESULT_OK the picker must return data carrying the Uri, or this line fails on a
            // null intent.
            Uri photoUri = data.getParcelableExtra("path");
            try {
                // Decodes the full image; on an IOException nothing below runs, so the type and
                // the stored Uri stay unchanged.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),photoUri);
                photoPreview.setImageBitmap(bitmap);
                // Type 3 marks the photo background; the Uri saved next tells which photo it is.
                themeSettings.setBackgroundType(3);
                Context storeContext = themeSettings.context;
                // Writes to the preferences file named after the package, under the store's photo
                // key. commit() writes synchronously before returning.
                storeContext.getSharedPreferences(storeContext.getPackageName(), Context.MODE_PRIVATE).edit()
                        .putString(themeSettings.photoUriKey, photoUri.toString()).commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens ImagePickerActivity with image_picker_option 0. startGalleryPicker differs only in that
     * option, and both use request code 100.
     */
    public static void startCameraPicker(BackgroundSelectionActivity context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
        context.startActivityForResult(intent, 100);
    }

    public static void startGalleryPicker(BackgroundSelectionActivity context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
        context.startActivityForResult(intent, 100);
    }
}
