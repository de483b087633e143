/*
 * Builds a screen of 36 analog clock views, four frames and 11 placeholder images, checks that
 * every required view exists in the inflated layout, and gives each clock a click listener that
 * holds this fragment. On every resume it styles each clock through ClockStateHelper with a number
 * from 601 to 636, hides all placeholders and gives each one a click listener. analogClockShow
 * turns a clicked clock's view id into that same number and opens AnalogClockPreview with it under
 * the extra "clockNumber", then advances a counter that cycles from 0 to 3. onCreateView must
 * finish without throwing before onResume runs, because onResume reads the binding it stores.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.newfragments;

import bindings.AnalogClocksBinding;

import clicklisteners.ViewClickListener;

import clockstyle.ClockStateHelper;

import placeholder.PlaceholderClickListener;

import helpers.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.arbelkilani.clock.Clock;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities.AnalogClockPreview;

import java.util.Arrays;
import java.util.List;

/**
 * The fragment lifecycle sets the order of use: onCreateView fills binding, onResume then reads
 * it, and analogClockShow, being public, can be called afterwards with any view.
 */
public class AnalogClocksFragment extends Fragment {
    /**
     * Holds the typed references built in onCreateView. It stays null until that method reaches
     * the constructor call, so onResume depends on onCreateView having returned normally. A fresh
     * binding replaces the old one each time onCreateView runs again.
     */
    public AnalogClocksBinding binding;
    /**
     * Starting from 0, analogClockShow keeps this counter in the range 0 to 3. Because the field
     * is public, other code can also read or change it.
     */
    public int clickCount = 0;

    /**
     * Inflates the layout, checks each required id in a fixed order, builds the binding from the
     * views it keeps, attaches a ViewClickListener to each clock and returns the root. If any
     * lookup yields null, it throws instead of returning a view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself. Passing container still lets the root's layout parameters be resolved against
        // it.
        View view = inflater.inflate(R.layout.fragment_analog_clocks, container, false);
        // Holds the id of the lookup in progress. It is set before each findChildView call, so
        // after a break it names exactly the view that was not found.
        int missingId;

        // Looks up every required view in order; the first missing one is reported below
        lookup:
        {
            // Clock ids are checked from analog_clock_1 up to analog_clock_36. Each result is cast
            // to Clock, so a non-null view of another type with one of these ids fails with a
            // ClassCastException instead of the missing-view message.
            missingId = R.id.analog_clock_1;
            Clock clock1 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock1 == null) break lookup;
            missingId = R.id.analog_clock_2;
            Clock clock2 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock2 == null) break lookup;
            missingId = R.id.analog_clock_3;
            Clock clock3 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock3 == null) break lookup;
            missingId = R.id.analog_clock_4;
            Clock clock4 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock4 == null) break lookup;
            missingId = R.id.analog_clock_5;
            Clock clock5 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock5 == null) break lookup;
            missingId = R.id.analog_clock_6;
            Clock clock6 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock6 == null) break lookup;
            missingId = R.id.analog_clock_7;
            Clock clock7 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock7 == null) break lookup;
            missingId = R.id.analog_clock_8;
            Clock clock8 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock8 == null) break lookup;
            missingId = R.id.analog_clock_9;
            Clock clock9 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock9 == null) break lookup;
            missingId = R.id.analog_clock_10;
            Clock clock10 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock10 == null) break lookup;
            missingId = R.id.analog_clock_11;
            Clock clock11 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock11 == null) break lookup;
            missingId = R.id.analog_clock_12;
            Clock clock12 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock12 == null) break lookup;
            missingId = R.id.analog_clock_13;
            Clock clock13 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock13 == null) break lookup;
            missingId = R.id.analog_clock_14;
            Clock clock14 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock14 == null) break lookup;
            missingId = R.id.analog_clock_15;
            Clock clock15 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock15 == null) break lookup;
            missingId = R.id.analog_clock_16;
            Clock clock16 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock16 == null) break lookup;
            missingId = R.id.analog_clock_17;
            Clock clock17 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock17 == null) break lookup;
            missingId = R.id.analog_clock_18;
            Clock clock18 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock18 == null) break lookup;
            missingId = R.id.analog_clock_19;
            Clock clock19 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock19 == null) break lookup;
            missingId = R.id.analog_clock_20;
            Clock clock20 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock20 == null) break lookup;
            missingId = R.id.analog_clock_21;
            Clock clock21 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock21 == null) break lookup;
            missingId = R.id.analog_clock_22;
            Clock clock22 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock22 == null) break lookup;
            missingId = R.id.analog_clock_23;
            Clock clock23 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock23 == null) break lookup;
            missingId = R.id.analog_clock_24;
            Clock clock24 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock24 == null) break lookup;
            missingId = R.id.analog_clock_25;
            Clock clock25 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock25 == null) break lookup;
            missingId = R.id.analog_clock_26;
            Clock clock26 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock26 == null) break lookup;
            missingId = R.id.analog_clock_27;
            Clock clock27 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock27 == null) break lookup;
            missingId = R.id.analog_clock_28;
            Clock clock28 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock28 == null) break lookup;
            missingId = R.id.analog_clock_29;
            Clock clock29 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock29 == null) break lookup;
            missingId = R.id.analog_clock_30;
            Clock clock30 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock30 == null) break lookup;
            missingId = R.id.analog_clock_31;
            Clock clock31 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock31 == null) break lookup;
            missingId = R.id.analog_clock_32;
            Clock clock32 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock32 == null) break lookup;
            missingId = R.id.analog_clock_33;
            Clock clock33 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock33 == null) break lookup;
            missingId = R.id.analog_clock_34;
            Clock clock34 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock34 == null) break lookup;
            missingId = R.id.analog_clock_35;
            Clock clock35 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock35 == null) break lookup;
            missingId = R.id.analog_clock_36;
            Clock clock36 = (Clock) ViewFinder.findChildView(missingId, view);
            if (clock36 == null) break lookup;
            // The container views (the top and bottom rows, the eleven analog_row entries and
            // analog_list) are only checked for presence. They are neither kept nor passed to the
            // binding, but a missing one still aborts view creation.
            missingId = R.id.analog_top_row;
            if ((LinearLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_frame_1;
            FrameLayout frameLayout1 = (FrameLayout) ViewFinder.findChildView(missingId, view);
            if (frameLayout1 == null) break lookup;
            missingId = R.id.analog_frame_2;
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildView(missingId, view);
            if (frameLayout2 == null) break lookup;
            missingId = R.id.analog_bottom_row;
            if ((LinearLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_1;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_2;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_3;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_4;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_5;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_6;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_7;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_8;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_9;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_10;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            missingId = R.id.analog_row_11;
            if ((ConstraintLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;
            // Frames 3 and 4 come after the row checks while frames 1 and 2 come before them, so
            // the error names whichever missing view is reached first. For example, if
            // analog_row_5 and analog_frame_3 are both absent, the message names analog_row_5.
            missingId = R.id.analog_frame_3;
            FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildView(missingId, view);
            if (frameLayout3 == null) break lookup;
            missingId = R.id.analog_frame_4;
            FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findChildView(missingId, view);
            if (frameLayout4 == null) break lookup;
            // The placeholder images are looked up in numeric order from analog_placeholder_1 to
            // analog_placeholder_11, and each is kept for the binding constructor.
            missingId = R.id.analog_placeholder_1;
            ImageView imageView1 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView1 == null) break lookup;
            missingId = R.id.analog_placeholder_2;
            ImageView imageView2 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView2 == null) break lookup;
            missingId = R.id.analog_placeholder_3;
            ImageView imageView3 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView3 == null) break lookup;
            missingId = R.id.analog_placeholder_4;
            ImageView imageView4 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView4 == null) break lookup;
            missingId = R.id.analog_placeholder_5;
            ImageView imageView5 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView5 == null) break lookup;
            missingId = R.id.analog_placeholder_6;
            ImageView imageView6 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView6 == null) break lookup;
            missingId = R.id.analog_placeholder_7;
            ImageView imageView7 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView7 == null) break lookup;
            missingId = R.id.analog_placeholder_8;
            ImageView imageView8 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView8 == null) break lookup;
            missingId = R.id.analog_placeholder_9;
            ImageView imageView9 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView9 == null) break lookup;
            missingId = R.id.analog_placeholder_10;
            ImageView imageView10 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView10 == null) break lookup;
            missingId = R.id.analog_placeholder_11;
            ImageView imageView11 = (ImageView) ViewFinder.findChildView(missingId, view);
            if (imageView11 == null) break lookup;
            // analog_list is the last check. Reaching the next statement means every required id
            // resolved to a non-null view.
            missingId = R.id.analog_list;
            if ((LinearLayout) ViewFinder.findChildView(missingId, view) == null) break lookup;

            // The root is cast to ScrollView, so the layout's top-level element must be a
            // ScrollView or this line throws. The arguments are positional: 36 clocks, then frames
            // 1 to 4, then images 1 to 11. Swapping two arguments of the same type would still
            // compile but would bind the wrong view.
            binding = new AnalogClocksBinding((ScrollView) view, clock1, clock2,
                    clock3, clock4, clock5, clock6, clock7,
                    clock8, clock9, clock10, clock11,
                    clock12, clock13, clock14, clock15,
                    clock16, clock17, clock18, clock19,
                    clock20, clock21, clock22, clock23,
                    clock24, clock25, clock26, clock27,
                    clock28, clock29, clock30, clock31,
                    clock32, clock33, clock34, clock35,
                    clock36, frameLayout1, frameLayout2, frameLayout3,
                    frameLayout4, imageView1, imageView2, imageView3, imageView4,
                    imageView5, imageView6, imageView7, imageView8, imageView9,
                    imageView10, imageView11);

            // Each of the 36 clocks gets its own ViewClickListener, built with this fragment and
            // 4. clock1 is reached through the local variable and the other clocks through the
            // binding's fields.
            clock1.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock2.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock3.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock4.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock5.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock6.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock7.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock8.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock9.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock10.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock11.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock12.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock13.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock14.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock15.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock16.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock17.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock18.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock19.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock20.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock21.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock22.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock23.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock24.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock25.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock26.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock27.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock28.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock29.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock30.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock31.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock32.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock33.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock34.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock35.setOnClickListener(new ViewClickListener(this, 4));
            binding.analogClock36.setOnClickListener(new ViewClickListener(this, 4));

            // This line is reached only when every lookup has succeeded, so a returned view always
            // comes with a fully built binding.
            return binding.rootView;
        }

        // This point is reached only through a break. For example, if every clock and
        // analog_top_row resolve but analog_frame_1 does not, missingId is R.id.analog_frame_1,
        // and getResourceName yields a name of the form package:id/analog_frame_1 for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here ends view creation, so no view is returned and binding is not assigned in
        // this attempt.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs each time the fragment returns to the foreground, so clock styles and placeholder state
     * are reapplied on every resume, not just once after creation.
     */
    @Override
    public final void onResume() {
        // Fragment requires this super call; leaving it out raises an exception when the callback
        // returns.
        super.onResume();

        // For clock n, the number passed is 600 + n, the same value analogClockShow sends for that
        // clock. So analog_clock_7 is styled with 607 here and also opens the preview with 607.
        // requireContext is called for each clock and throws if the fragment is not attached.
        ClockStateHelper.applyClockState(binding.analogClock1, requireContext(), 601);
        ClockStateHelper.applyClockState(binding.analogClock2, requireContext(), 602);
        ClockStateHelper.applyClockState(binding.analogClock3, requireContext(), 603);
        ClockStateHelper.applyClockState(binding.analogClock4, requireContext(), 604);
        ClockStateHelper.applyClockState(binding.analogClock5, requireContext(), 605);
        ClockStateHelper.applyClockState(binding.analogClock6, requireContext(), 606);
        ClockStateHelper.applyClockState(binding.analogClock7, requireContext(), 607);
        ClockStateHelper.applyClockState(binding.analogClock8, requireContext(), 608);
        ClockStateHelper.applyClockState(binding.analogClock9, requireContext(), 609);
        ClockStateHelper.applyClockState(binding.analogClock10, requireContext(), 610);
        ClockStateHelper.applyClockState(binding.analogClock11, requireContext(), 611);
        ClockStateHelper.applyClockState(binding.analogClock12, requireContext(), 612);
        ClockStateHelper.applyClockState(binding.analogClock13, requireContext(), 613);
        ClockStateHelper.applyClockState(binding.analogClock14, requireContext(), 614);
        ClockStateHelper.applyClockState(binding.analogClock15, requireContext(), 615);
        ClockStateHelper.applyClockState(binding.analogClock16, requireContext(), 616);
        ClockStateHelper.applyClockState(binding.analogClock17, requireContext(), 617);
        ClockStateHelper.applyClockState(binding.analogClock18, requireContext(), 618);
        ClockStateHelper.applyClockState(binding.analogClock19, requireContext(), 619);
        ClockStateHelper.applyClockState(binding.analogClock20, requireContext(), 620);
        ClockStateHelper.applyClockState(binding.analogClock21, requireContext(), 621);
        ClockStateHelper.applyClockState(binding.analogClock22, requireContext(), 622);
        ClockStateHelper.applyClockState(binding.analogClock23, requireContext(), 623);
        ClockStateHelper.applyClockState(binding.analogClock24, requireContext(), 624);
        ClockStateHelper.applyClockState(binding.analogClock25, requireContext(), 625);
        ClockStateHelper.applyClockState(binding.analogClock26, requireContext(), 626);
        ClockStateHelper.applyClockState(binding.analogClock27, requireContext(), 627);
        ClockStateHelper.applyClockState(binding.analogClock28, requireContext(), 628);
        ClockStateHelper.applyClockState(binding.analogClock29, requireContext(), 629);
        ClockStateHelper.applyClockState(binding.analogClock30, requireContext(), 630);
        ClockStateHelper.applyClockState(binding.analogClock31, requireContext(), 631);
        ClockStateHelper.applyClockState(binding.analogClock32, requireContext(), 632);
        ClockStateHelper.applyClockState(binding.analogClock33, requireContext(), 633);
        ClockStateHelper.applyClockState(binding.analogClock34, requireContext(), 634);
        ClockStateHelper.applyClockState(binding.analogClock35, requireContext(), 635);
        ClockStateHelper.applyClockState(binding.analogClock36, requireContext(), 636);

        // The list order (1, 4 to 11, 2, 3) does not change the outcome, because every entry gets
        // the same treatment. Each of the eleven placeholders appears exactly once.
        List<View> placeholders = Arrays.asList(
                binding.placeholder1, binding.placeholder4, binding.placeholder5,
                binding.placeholder6, binding.placeholder7, binding.placeholder8,
                binding.placeholder9, binding.placeholder10, binding.placeholder11,
                binding.placeholder2, binding.placeholder3
        );

        // Arrays.asList gives a fixed-size view of these references, which is only read here.
        for (View view : placeholders) {
            // GONE removes the placeholder from layout entirely, so it takes up no space among the
            // clocks.
            view.setVisibility(View.GONE);
            // A new PlaceholderClickListener, built with this fragment and 4, is created on every
            // resume and replaces whatever listener the view held before.
            view.setOnClickListener(new PlaceholderClickListener(this, 4));
        }
    }

    /**
     * Maps the given view's id to a clock number through an if-else chain and starts
     * AnalogClockPreview with that number. A view whose id matches none of the 36 clocks yields 0,
     * and the preview still starts.
     */
    public void analogClockShow(View view) {
        // Only the id matters here; the view is not inspected further, so any view that shares a
        // clock's id is treated as that clock.
        int id = view.getId();
        int clickedId;

        // The ids follow the same sequence as the lookups in onCreateView: analog_clock_n maps to
        // 600 + n for n from 1 to 36.
        if(id==R.id.analog_clock_1) {
            clickedId = 601;
        }
        else if(id==R.id.analog_clock_2) {
            clickedId = 602;
        }
        else if(id==R.id.analog_clock_3) {
            clickedId = 603;
        }
        else if(id==R.id.analog_clock_4) {
            clickedId = 604;
        }
        else if(id==R.id.analog_clock_5) {
            clickedId = 605;
        }
        else if(id==R.id.analog_clock_6) {
            clickedId = 606;
        }
        else if(id==R.id.analog_clock_7) {
            clickedId = 607;
        }
        else if(id==R.id.analog_clock_8) {
            clickedId = 608;
        }
        else if(id==R.id.analog_clock_9) {
            clickedId = 609;
        }
        else if(id==R.id.analog_clock_10) {
            clickedId = 610;
        }
        else if(id==R.id.analog_clock_11) {
            clickedId = 611;
        }
        else if(id==R.id.analog_clock_12) {
            clickedId = 612;
        }
        else if(id==R.id.analog_clock_13) {
            clickedId = 613;
        }
        else if(id==R.id.analog_clock_14) {
            clickedId = 614;
        }
        else if(id==R.id.analog_clock_15) {
            clickedId = 615;
        }
        else if(id==R.id.analog_clock_16) {
            clickedId = 616;
        }
        else if(id==R.id.analog_clock_17) {
            clickedId = 617;
        }
        else if(id==R.id.analog_clock_18) {
            clickedId = 618;
        }
        else if(id==R.id.analog_clock_19) {
            clickedId = 619;
        }
        else if(id==R.id.analog_clock_20) {
            clickedId = 620;
        }
        else if(id==R.id.analog_clock_21) {
            clickedId = 621;
        }
        else if(id==R.id.analog_clock_22) {
            clickedId = 622;
        }
        else if(id==R.id.analog_clock_23) {
            clickedId = 623;
        }
        else if(id==R.id.analog_clock_24) {
            clickedId = 624;
        }
        else if(id==R.id.analog_clock_25) {
            clickedId = 625;
        }
        else if(id==R.id.analog_clock_26) {
            clickedId = 626;
        }
        else if(id==R.id.analog_clock_27) {
            clickedId = 627;
        }
        else if(id==R.id.analog_clock_28) {
            clickedId = 628;
        }
        else if(id==R.id.analog_clock_29) {
            clickedId = 629;
        }
        else if(id==R.id.analog_clock_30) {
            clickedId = 630;
        }
        else if(id==R.id.analog_clock_31) {
            clickedId = 631;
        }
        else if(id==R.id.analog_clock_32) {
            clickedId = 632;
        }
        else if(id==R.id.analog_clock_33) {
            clickedId = 633;
        }
        else if(id==R.id.analog_clock_34) {
            clickedId = 634;
        }
        else if(id==R.id.analog_clock_35) {
            clickedId = 635;
        }
        else if(id==R.id.analog_clock_36) {
            clickedId = 636;
        }
        else {
            // This fallback covers ids outside the chain, so the extra is always set and carries 0
            // rather than being absent.
            clickedId = 0;
        }

        // getActivity supplies the context for this explicit intent, which names
        // AnalogClockPreview directly.
        Intent intent = new Intent(getActivity(), AnalogClockPreview.class);
        // The chosen number is sent under the key "clockNumber"; for example, analog_clock_12
        // sends 612.
        intent.putExtra("clockNumber", clickedId);
        // setFlags replaces the intent's whole flag set rather than adding to it, so
        // FLAG_ACTIVITY_CLEAR_TASK is the only flag present.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The launch goes through this fragment's startActivity, which hands the intent to its
        // host activity.
        startActivity(intent);
        // The counter wraps every four clicks: from 0 it becomes 1, 2 and 3, and then, since 3 >
        // 2, it returns to 0. It changes only after startActivity has been called, so each preview
        // launch is counted.
        if (clickCount > 2){
            clickCount = 0;
        }else {
            clickCount = clickCount + 1;
        }
    }
}
