/*
 * Handles a tap on one thumbnail of BackgroundActivity's grid. It looks up that image's file name
 * in the activity's backgroundRepository by the holder's current adapter position, saves it with
 * background type 2 through themeSettings, and finishes the activity.
 */
package app.clock.base.screens;

import android.view.View;

import com.example.nightclock.DigitalClockNew.BackgroundActivity;

/** A tap on a bundled image: stores it and background type 2, and closes the grid. */
public class BackgroundItemClickListener implements View.OnClickListener {
    public BackgroundActivity.BackgroundAdapter adapter;
    public BackgroundActivity.BackgroundAdapter.ImageViewHolder holder;

    public BackgroundItemClickListener(BackgroundActivity.BackgroundAdapter adapter,
                                       BackgroundActivity.BackgroundAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The view's context must be the BackgroundActivity itself, or the cast throws.
        BackgroundActivity activity = (BackgroundActivity) v.getContext();
        // getAdapterPosition is read at tap time, so the index follows the row even after the
        // holder is rebound.
        activity.themeSettings.setAppBackground(activity.backgroundRepository.backgroundImages[holder.getAdapterPosition()]);
        activity.themeSettings.setBackgroundType(2);
        activity.finish();
    }
}
