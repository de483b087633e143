/*
 * Each grid cell gets its own listener holding its position. SetClockActivity receives that
 * position as the int extra "position" to know which category to show, and the adapter's context
 * starts the activity.
 */
package app.nightclock.common.wallpapers;

import android.content.Intent;
import android.view.View;

import com.example.nightclock.catogaries.SelectedActivity;
import com.example.nightclock.catogaries.SetClockActivity;

/** Opens the tapped clock category of SelectedActivity's grid in SetClockActivity. */
public class WallpaperClickListener implements View.OnClickListener {
    public SelectedActivity.ImageAdapter adapter;
    public int position;

    /**
     * position is fixed when the listener is made, so a recycled cell needs a new listener when it
     * is rebound.
     */
    public WallpaperClickListener(SelectedActivity.ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SetClockActivity.class);
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
