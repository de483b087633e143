/*
 * Holds the views of one inflated digital-clocks layout as final fields, under a RelativeLayout
 * root. The constructor stores each argument in the field of the same name, in parameter order,
 * and nothing else reads or changes the views here.
 */
package bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils.PhImageView;

/** Views of layout fragment_digi_clocks, in the order DigiClocksFragment passes them. */
public final class DigiClocksBinding {
    public final RelativeLayout root;
    /**
     * The image types alternate irregularly: 1, 3, 7 to 11, 13 and 14 are PhImageView, and the
     * others are plain ImageView.
     */
    public final PhImageView clockImage1;
    public final ImageView clockImage2;
    public final PhImageView clockImage3;
    public final ImageView clockImage4;
    public final ImageView clockImage5;
    /**
     * firstClockImage sits between clockImage5 and clockImage6 in both the fields and the
     * parameters, not at the start.
     */
    public final ImageView firstClockImage;
    public final ImageView clockImage6;
    public final PhImageView clockImage7;
    public final PhImageView clockImage8;
    public final PhImageView clockImage9;
    public final PhImageView clockImage10;
    public final PhImageView clockImage11;
    public final ImageView clockImage12;
    public final PhImageView clockImage13;
    public final PhImageView clockImage14;
    public final ImageView clockImage15;

    /**
     * Because the parameters are positional and share types, an ImageView argument moved past
     * firstClockImage still compiles but shifts every later name by one.
     */
    public DigiClocksBinding(
            RelativeLayout root, PhImageView clockImage1, ImageView clockImage2, PhImageView clockImage3,
            ImageView clockImage4, ImageView clockImage5, ImageView firstClockImage, ImageView clockImage6,
            PhImageView clockImage7, PhImageView clockImage8, PhImageView clockImage9,
            PhImageView clockImage10, PhImageView clockImage11, ImageView clockImage12,
            PhImageView clockImage13, PhImageView clockImage14, ImageView clockImage15) {
        // References are copied once into final fields, with no null checks.
        this.root = root;
        this.clockImage1 = clockImage1;
        this.clockImage2 = clockImage2;
        this.clockImage3 = clockImage3;
        this.clockImage4 = clockImage4;
        this.clockImage5 = clockImage5;
        this.firstClockImage = firstClockImage;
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
