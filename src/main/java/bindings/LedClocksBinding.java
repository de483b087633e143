/*
 * Holds the views of one inflated LED-clocks layout as final fields. The constructor stores each
 * argument in the field of the same name, in parameter order. Nine clock images come first, then
 * two LinearLayouts and two RelativeLayouts.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils.PhImageView;

/** Views of layout fragment_led_clocks, in the order LedClocksFragment passes them. */
public final class LedClocksBinding {
    public final RelativeLayout root;
    /**
     * Images 1 to 8 alternate between plain ImageView (odd numbers) and PhImageView (even
     * numbers). Image 9 is a PhImageView.
     */
    public final ImageView ledClockImage1;
    public final PhImageView ledClockImage2;
    public final ImageView ledClockImage3;
    public final PhImageView ledClockImage4;
    public final ImageView ledClockImage5;
    public final PhImageView ledClockImage6;
    public final ImageView ledClockImage7;
    public final PhImageView ledClockImage8;
    public final PhImageView ledClockImage9;
    /**
     * Two LinearLayouts come right after the images, followed by two RelativeLayouts.
     */
    public final LinearLayout premiumLayout1;
    public final LinearLayout premiumLayout2;
    public final RelativeLayout premiumClockLayout;
    public final RelativeLayout clockLayout;

    /**
     * The arguments are positional. premiumClockLayout and clockLayout share a type, as do the two
     * premium LinearLayouts, so swapping either pair compiles but binds the wrong view.
     */
    public LedClocksBinding(
            RelativeLayout root, ImageView ledClockImage1, PhImageView ledClockImage2,
            ImageView ledClockImage3, PhImageView ledClockImage4, ImageView ledClockImage5,
            PhImageView ledClockImage6, ImageView ledClockImage7, PhImageView ledClockImage8,
            PhImageView ledClockImage9, LinearLayout premiumLayout1, LinearLayout premiumLayout2,
            RelativeLayout premiumClockLayout, RelativeLayout clockLayout) {
        // References are copied once into final fields.
        this.root = root;
        this.ledClockImage1 = ledClockImage1;
        this.ledClockImage2 = ledClockImage2;
        this.ledClockImage3 = ledClockImage3;
        this.ledClockImage4 = ledClockImage4;
        this.ledClockImage5 = ledClockImage5;
        this.ledClockImage6 = ledClockImage6;
        this.ledClockImage7 = ledClockImage7;
        this.ledClockImage8 = ledClockImage8;
        this.ledClockImage9 = ledClockImage9;
        this.premiumLayout1 = premiumLayout1;
        this.premiumLayout2 = premiumLayout2;
        this.premiumClockLayout = premiumClockLayout;
        this.clockLayout = clockLayout;
    }
}
