/*
 * Warms Picasso's memory cache. The constructor does all of the work, so creating an instance is
 * enough.
 */
package app.clock.base.screens.store;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.picasso.Picasso;

import core.extras.app.features.storage.BackgroundRepository;

/**
 * Starts loading every bundled background into Picasso's memory cache, at the thumbnail size
 * BackgroundActivity's grid asks for, ahead of the grid showing them.
 */
public class BackgroundPreloader {

    public BackgroundPreloader(Context context) {
        // The thumbnail size is the display size divided by 2.2, for example 1080x2340 gives
        // 490x1063. It has to match the grid's resize, because Picasso's cache key includes the
        // size.
        int thumbnailWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2.2);
        int thumbnailHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels / 2.2);
        for (String fileName : new BackgroundRepository(context).backgroundImages) {
            // fetch loads the image without a target view, so nothing is shown here.
            Picasso.get().load("file:///android_asset/blackart/" + fileName).resize(thumbnailWidth, thumbnailHeight).fetch();
        }
    }
}
