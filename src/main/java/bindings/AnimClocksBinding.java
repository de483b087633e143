/*
 * Holds the views of one inflated animated-clocks layout as final fields. The constructor stores
 * each argument in the field of the same name and does nothing else. The fields keep the same
 * order as the parameters: the root, three frames, three analog clocks, then fifteen clock images.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils.CustomAnalogClock;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils.PhImageView;

/** Views of layout fragment_anim_clocks, in the order AnimClocksFragment passes them. */
public final class AnimClocksBinding {
    public final ScrollView root;
    public final FrameLayout clockFrame1;
    public final FrameLayout clockFrame2;
    public final FrameLayout clockFrame3;
    /**
     * Three CustomAnalogClock views, of the app's own utils class rather than the library's.
     */
    public final CustomAnalogClock analogClock1;
    public final CustomAnalogClock analogClock2;
    public final CustomAnalogClock analogClock3;
    /**
     * The image types differ by index: 1, 7, 8, 9, 10 and 14 are plain ImageView, and the rest are
     * PhImageView. Only the PhImageView fields offer that class's extra members without a cast.
     */
    public final ImageView clockImage1;
    public final PhImageView clockImage2;
    public final PhImageView clockImage3;
    public final PhImageView clockImage4;
    public final PhImageView clockImage5;
    public final PhImageView clockImage6;
    public final ImageView clockImage7;
    public final ImageView clockImage8;
    public final ImageView clockImage9;
    public final ImageView clockImage10;
    public final PhImageView clockImage11;
    public final PhImageView clockImage12;
    public final PhImageView clockImage13;
    public final ImageView clockImage14;
    public final PhImageView clockImage15;

    /**
     * Arguments are positional. Two ImageView or two PhImageView arguments can trade places and
     * still compile, binding views to the wrong names, so the caller must keep this exact order.
     */
    public AnimClocksBinding(
            ScrollView root, FrameLayout clockFrame1, FrameLayout clockFrame2, FrameLayout clockFrame3,
            CustomAnalogClock analogClock1, CustomAnalogClock analogClock2, CustomAnalogClock analogClock3,
            ImageView clockImage1, PhImageView clockImage2, PhImageView clockImage3, PhImageView clockImage4,
            PhImageView clockImage5, PhImageView clockImage6, ImageView clockImage7, ImageView clockImage8,
            ImageView clockImage9, ImageView clockImage10, PhImageView clockImage11, PhImageView clockImage12,
            PhImageView clockImage13, ImageView clockImage14, PhImageView clockImage15) {
        // References are only copied. The final fields fix them for the life of the binding.
        this.root = root;
        this.clockFrame1 = clockFrame1;
        this.clockFrame2 = clockFrame2;
        this.clockFrame3 = clockFrame3;
        this.analogClock1 = analogClock1;
        this.analogClock2 = analogClock2;
        this.analogClock3 = analogClock3;
        this.clockImage1 = clockImage1;
        this.clockImage2 = clockImage2;
        this.clockImage3 = clockImage3;
        this.clockImage4 = clockImage4;
        this.clockImage5 = clockImage5;
        this.clockImage6 = clockImage6;
        this.clockImage7 = clockImage7;
        this.clockImage8 = clockImage8;
        this.clockImage9 = clockImage9;
        this.clockImage10 = clockImage10;
        this.clockImage11 = clockImage11;
        this.clockImage12 = clockImage12;
        this.clockImage13 = clockImage13;
        this.clockImage14 = clockImage14;
        this.clockImage15 = clockImage15;
    }
}
