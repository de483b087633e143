/*
 * The address comes from the string resource more_apps_url, so it can change without code changes.
 * ACTION_VIEW lets the system choose the app that opens it.
 */
package app.nightclock.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.nightclock.MainActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/** The More icon: opens the more-apps page. */
public class MoreClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_url))));
    }
}
