package com.example.nightclock.DigitalClockNew;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * @brief This class opens the live wallpaper preview for this wallpaper
 * and closes itself when the preview returns
 **/
public class SetWallpaperActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        try {
            //launch wallpaper preview
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // The package name is the application id, taken from this context.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this, MyWallpaperService.class));
            startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e)
        {
            // On this path the activity stays open, since only onActivityResult calls finish.
            Toast.makeText(this, "No Preview Available..! It seems your device does not support live wallpapers..!", Toast.LENGTH_LONG).show();
        }

    }

    /** @brief live wallpaper activity finished so close this */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes for any result code, whether the wallpaper was set or the preview was
        // cancelled.
        finish();
    }


}
