/*
 * Subclasses request permissions as usual and put the follow-up step in
 * openImagePickerIfPermitted. This base calls that method only when every result is granted, and
 * passes the request code so that one subclass can tell its requests apart.
 */
package app.clock.base.screens;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Activity that asks for permissions and, once every one asked for is granted, calls
 * openImagePickerIfPermitted with the request code.
 */
public abstract class PermissionActivity extends Activity {

    public abstract void openImagePickerIfPermitted(int requestCode);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial among several permissions is enough for nothing to be called.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        openImagePickerIfPermitted(requestCode);
    }
}
