/*
 * Adds no behaviour to ImageView. Its two constructors pass through, so it can be created in code
 * or inflated from layout XML with attributes.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The clock tiles' image view: a plain ImageView. */
public class PhImageView extends ImageView {
    public PhImageView(Context context) {
        super(context);
    }

    public PhImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
