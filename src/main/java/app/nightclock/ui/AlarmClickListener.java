/*
 * Both paths end in MainActivity.onRequestPermissionsResult with request code 25. When the system
 * is asked, it calls that method after the user answers; when the permission is already granted,
 * the method is called directly with a built granted result. The follow-up step therefore lives in
 * one place.
 */
package app.nightclock.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.nightclock.MainActivity;

/**
 * The alarm icon: asks for the alarm permission (request 25), whose answer MainActivity's
 * onRequestPermissionsResult handles; when it is already granted, goes straight to that handler.
 */
public class AlarmClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public AlarmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] permissions = {Manifest.permission.SET_ALARM};
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.SET_ALARM) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions, 25);
        } else {
            // The built arrays match the shape of a real answer: one permission and one
            // PERMISSION_GRANTED, in the same order.
            activity.onRequestPermissionsResult(25, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }
}
