/*
 * Shows the LED clock previews and three premium clock entries and opens the chosen one in
 * AllClocksDisplayActivity. onCreateView checks that all 13 views exist, wraps them in a
 * LedClocksBinding and attaches one of two listener classes to each. openClockFromView, also
 * reached through clickLEDClock, maps the regular previews, and premiumClocksClick maps the
 * premium views. Both send a clock number under "Digital" with skipTheme set to true and advance
 * the same clickCount.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.newfragments;

import helpers.ViewFinder;

import actions.LedIndexClickListener;

import listeners.LedClickListener;

import bindings.LedClocksBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities.AllClocksDisplayActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils.PhImageView;

public class LEDClocksFragment extends Fragment {

    /**
     * Set in onCreateView; the listener setup reads the premium layouts, the clock images and
     * clockLayout from it.
     */
    public LedClocksBinding binding;
    /**
     * Shared by openClockFromView and premiumClocksClick: each launch from either method moves it
     * one step through 0, 1, 2, 3 and back to 0. Nothing in this class reads it.
     */
    public int clickCount = 0;

    /**
     * Maps the view to a clock number and launches the display. The first premium layout gives 163
     * here, the same as in premiumClocksClick. The second one and the premium clock give 0.
     */
    public final void openClockFromView(View view) {
        int id = view.getId();
        // The numbers do not follow the id values: led_clock_170 has a lower id than led_clock_164.
        // Any unlisted id gives 0.
        int clockNumber = id == R.id.led_clock_170 ? 170
        : id == R.id.led_clock_171 ? 171
        : id == R.id.led_clock_172 ? 172
        : id == R.id.led_clock_173 ? 173
        : id == R.id.led_premium_layout1_163 ? 163
        : id == R.id.led_clock_164 ? 164
        : id == R.id.led_clock_165 ? 165
        : id == R.id.led_clock_166 ? 166
        : id == R.id.led_clock_167 ? 167
        : id == R.id.led_clock_168 ? 168
        : id == R.id.led_clock_169 ? 169
        : 0;

        // Builds the same intent as premiumClocksClick, so the two methods differ only in how they
        // map ids to numbers.
        Intent intent = new Intent(getActivity(), AllClocksDisplayActivity.class);
        intent.putExtra("Digital", clockNumber);
        intent.putExtra("skipTheme", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Counter cycles through 0..3
        if (clickCount <= 2) {
            // Worked trace: starting from 0, four launches give 1, 2, 3 and then 0, since only the
            // fourth finds a value above 2.
            clickCount++;
        } else {
            clickCount = 0;
        }
    }

    /**
     * Forwards the view unchanged, so it gives the same clock number as openClockFromView for
     * every view.
     */
    public void clickLEDClock(View view) {
        openClockFromView(view);
    }

    /**
     * Inflates fragment_led_clocks without attaching it and looks up 13 views in a fixed nested
     * order. i is set to each id before its lookup, so a null result leaves i naming that view for
     * the exception below. The premium clock and led_clock_173 are RelativeLayouts, the two
     * premium entries are LinearLayouts, and the other nine are ImageView or PhImageView; each
     * cast must match the layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_led_clocks, container, false);
        int i = R.id.led_clock_170;
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.led_clock_170, view);
        if (imageView != null) {
            i = R.id.led_clock_171;
            PhImageView phImageView = (PhImageView) ViewFinder.findChildView(R.id.led_clock_171, view);
            if (phImageView != null) {
                i = R.id.led_clock_172;
                ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.led_clock_172, view);
                if (imageView2 != null) {
                    i = R.id.led_clock_164;
                    PhImageView phImageView2 = (PhImageView) ViewFinder.findChildView(R.id.led_clock_164, view);
                    if (phImageView2 != null) {
                        i = R.id.led_clock_165;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildView(R.id.led_clock_165, view);
                        if (imageView3 != null) {
                            i = R.id.led_clock_166;
                            PhImageView phImageView3 = (PhImageView) ViewFinder.findChildView(R.id.led_clock_166, view);
                            if (phImageView3 != null) {
                                i = R.id.led_clock_167;
                                ImageView imageView4 = (ImageView) ViewFinder.findChildView(R.id.led_clock_167, view);
                                if (imageView4 != null) {
                                    i = R.id.led_clock_168;
                                    PhImageView phImageView4 = (PhImageView) ViewFinder.findChildView(R.id.led_clock_168, view);
                                    if (phImageView4 != null) {
                                        i = R.id.led_clock_169;
                                        PhImageView phImageView5 = (PhImageView) ViewFinder.findChildView(R.id.led_clock_169, view);
                                        if (phImageView5 != null) {
                                            i = R.id.led_premium_layout1_163;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(R.id.led_premium_layout1_163, view);
                                            if (linearLayout != null) {
                                                i = R.id.led_premium_layout2_162;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(R.id.led_premium_layout2_162, view);
                                                if (linearLayout2 != null) {
                                                    i = R.id.led_premium_clock_161;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(R.id.led_premium_clock_161, view);
                                                    if (relativeLayout != null) {
                                                        i = R.id.led_clock_173;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildView(R.id.led_clock_173, view);
                                                        if (relativeLayout2 != null) {
                                                            // The inflated root must itself be a RelativeLayout.
                                                            // All 13 found views go to the constructor in lookup
                                                            // order, so the binding holds every view checked
                                                            // above.
                                                            binding = new LedClocksBinding((RelativeLayout) view, imageView, phImageView, imageView2, phImageView2, imageView3, phImageView3, imageView4, phImageView4, phImageView5, linearLayout, linearLayout2, relativeLayout, relativeLayout2);
                                                            // The premium clock and the two premium layouts
                                                            // take LedClickListener with 4. The other ten take
                                                            // LedIndexClickListener with 6. Every view gets its
                                                            // own listener instance.
                                                            relativeLayout.setOnClickListener(new LedClickListener(this, 4));
                                                            // What the numbers 4 and 6 select is decided inside
                                                            // LedClickListener and LedIndexClickListener, not in
                                                            // this class.
                                                            binding.premiumLayout1.setOnClickListener(new LedClickListener(this, 4));
                                                            binding.premiumLayout2.setOnClickListener(new LedClickListener(this, 4));
                                                            binding.ledClockImage1.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            binding.ledClockImage2.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            binding.ledClockImage3.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            binding.clockLayout.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            binding.ledClockImage4.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            binding.ledClockImage5.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            binding.ledClockImage6.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            binding.ledClockImage7.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            binding.ledClockImage8.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            binding.ledClockImage9.setOnClickListener(new LedIndexClickListener(this, 6));
                                                            // Returned only after all 13 listeners are set, so
                                                            // every preview and premium entry responds to taps
                                                            // from the first display.
                                                            return binding.root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without
        // led_premium_clock_161 reports that id, since i was set to it just before the failed
        // lookup.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles the premium views. The premium clock gives 161, the second premium layout 162, the
     * first 163, and any other id gives 0.
     */
    public void premiumClocksClick(View view) {
        // Starts at 0, so a view with none of the three premium ids still launches the display,
        // with 0.
        int clockNumber = 0;
        int id = view.getId();
        if (id == R.id.led_premium_clock_161) {
            clockNumber = 161;
        } else if (id == R.id.led_premium_layout1_163) {
            clockNumber = 163;
        } else if (id == R.id.led_premium_layout2_162) {
            clockNumber = 162;
        }

        Intent intent = new Intent(getActivity(), AllClocksDisplayActivity.class);
        intent.putExtra("Digital", clockNumber);
        intent.putExtra("skipTheme", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Advances the same counter as openClockFromView. For example, two regular taps followed
        // by two premium taps take it through 1, 2, 3 and back to 0.
        if (clickCount <= 2) {
            clickCount++;
        } else {
            clickCount = 0;
        }
    }
}
