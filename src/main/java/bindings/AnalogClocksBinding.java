/*
 * Holds the views of one inflated analog-clocks layout as final fields, so the fragment reaches
 * each view by name without looking it up again. Only the constructor writes them. It stores each
 * argument in its field of the same name and does not inflate, check or change any view. The class
 * is final and has no methods, so it carries references only. A new binding is needed for each new
 * inflation, because the fields cannot be pointed at fresh views.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import com.arbelkilani.clock.Clock;

/** Views of layout fragment_analog_clocks, in the order AnalogClocksFragment passes them. */
public final class AnalogClocksBinding {
    /**
     * The ScrollView passed first, as the root of this layout.
     */
    public final ScrollView rootView;
    /**
     * The first of 36 Clock views from the com.arbelkilani.clock library. They are numbered 1 to
     * 36 in the same order as their constructor parameters.
     */
    public final Clock analogClock1;
    public final Clock analogClock2;
    public final Clock analogClock3;
    public final Clock analogClock4;
    public final Clock analogClock5;
    public final Clock analogClock6;
    public final Clock analogClock7;
    public final Clock analogClock8;
    public final Clock analogClock9;
    public final Clock analogClock10;
    public final Clock analogClock11;
    public final Clock analogClock12;
    public final Clock analogClock13;
    public final Clock analogClock14;
    public final Clock analogClock15;
    public final Clock analogClock16;
    public final Clock analogClock17;
    public final Clock analogClock18;
    public final Clock analogClock19;
    public final Clock analogClock20;
    public final Clock analogClock21;
    public final Clock analogClock22;
    public final Clock analogClock23;
    public final Clock analogClock24;
    public final Clock analogClock25;
    public final Clock analogClock26;
    public final Clock analogClock27;
    public final Clock analogClock28;
    public final Clock analogClock29;
    public final Clock analogClock30;
    public final Clock analogClock31;
    public final Clock analogClock32;
    public final Clock analogClock33;
    public final Clock analogClock34;
    public final Clock analogClock35;
    public final Clock analogClock36;
    /**
     * Four FrameLayouts, listed after the clocks in both the fields and the parameters.
     */
    public final FrameLayout analogFrame1;
    public final FrameLayout analogFrame2;
    public final FrameLayout analogFrame3;
    public final FrameLayout analogFrame4;
    /**
     * Eleven ImageViews, numbered 1 to 11. They are the last fields and the last parameters.
     */
    public final ImageView placeholder1;
    public final ImageView placeholder2;
    public final ImageView placeholder3;
    public final ImageView placeholder4;
    public final ImageView placeholder5;
    public final ImageView placeholder6;
    public final ImageView placeholder7;
    public final ImageView placeholder8;
    public final ImageView placeholder9;
    public final ImageView placeholder10;
    public final ImageView placeholder11;

    /**
     * All 52 arguments are positional, and long runs of them share a type. Swapping two Clock, two
     * FrameLayout or two ImageView arguments still compiles but binds the wrong view to a name.
     * The caller's argument order therefore has to track this list exactly. Null is stored as
     * given, and a field that holds null fails only when the caller uses it.
     */
    public AnalogClocksBinding(
            ScrollView rootView, Clock analogClock1, Clock analogClock2, Clock analogClock3,
            Clock analogClock4, Clock analogClock5, Clock analogClock6, Clock analogClock7,
            Clock analogClock8, Clock analogClock9, Clock analogClock10, Clock analogClock11,
            Clock analogClock12, Clock analogClock13, Clock analogClock14, Clock analogClock15,
            Clock analogClock16, Clock analogClock17, Clock analogClock18, Clock analogClock19,
            Clock analogClock20, Clock analogClock21, Clock analogClock22, Clock analogClock23,
            Clock analogClock24, Clock analogClock25, Clock analogClock26, Clock analogClock27,
            Clock analogClock28, Clock analogClock29, Clock analogClock30, Clock analogClock31,
            Clock analogClock32, Clock analogClock33, Clock analogClock34, Clock analogClock35,
            Clock analogClock36, FrameLayout analogFrame1, FrameLayout analogFrame2, FrameLayout analogFrame3,
            FrameLayout analogFrame4, ImageView placeholder1, ImageView placeholder2, ImageView placeholder3,
            ImageView placeholder4, ImageView placeholder5, ImageView placeholder6, ImageView placeholder7,
            ImageView placeholder8, ImageView placeholder9, ImageView placeholder10,
            ImageView placeholder11) {
        // Each line copies a view reference. The views stay owned by their layout, and because the
        // fields are final they are set here and nowhere else.
        this.rootView = rootView;
        this.analogClock1 = analogClock1;
        this.analogClock2 = analogClock2;
        this.analogClock3 = analogClock3;
        this.analogClock4 = analogClock4;
        this.analogClock5 = analogClock5;
        this.analogClock6 = analogClock6;
        this.analogClock7 = analogClock7;
        this.analogClock8 = analogClock8;
        this.analogClock9 = analogClock9;
        this.analogClock10 = analogClock10;
        this.analogClock11 = analogClock11;
        this.analogClock12 = analogClock12;
        this.analogClock13 = analogClock13;
        this.analogClock14 = analogClock14;
        this.analogClock15 = analogClock15;
        this.analogClock16 = analogClock16;
        this.analogClock17 = analogClock17;
        this.analogClock18 = analogClock18;
        this.analogClock19 = analogClock19;
        this.analogClock20 = analogClock20;
        this.analogClock21 = analogClock21;
        this.analogClock22 = analogClock22;
        this.analogClock23 = analogClock23;
        this.analogClock24 = analogClock24;
        this.analogClock25 = analogClock25;
        this.analogClock26 = analogClock26;
        this.analogClock27 = analogClock27;
        this.analogClock28 = analogClock28;
        this.analogClock29 = analogClock29;
        this.analogClock30 = analogClock30;
        this.analogClock31 = analogClock31;
        this.analogClock32 = analogClock32;
        this.analogClock33 = analogClock33;
        this.analogClock34 = analogClock34;
        this.analogClock35 = analogClock35;
        this.analogClock36 = analogClock36;
        // The frames are assigned after all 36 clocks, in the parameter order.
        this.analogFrame1 = analogFrame1;
        this.analogFrame2 = analogFrame2;
        this.analogFrame3 = analogFrame3;
        this.analogFrame4 = analogFrame4;
        // The eleven image views are assigned last. After this the binding is complete and never
        // changes.
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholder4 = placeholder4;
        this.placeholder5 = placeholder5;
        this.placeholder6 = placeholder6;
        this.placeholder7 = placeholder7;
        this.placeholder8 = placeholder8;
        this.placeholder9 = placeholder9;
        this.placeholder10 = placeholder10;
        this.placeholder11 = placeholder11;
    }
}
