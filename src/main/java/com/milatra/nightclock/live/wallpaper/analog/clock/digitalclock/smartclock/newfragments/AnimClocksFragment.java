/*
 * Shows a scrolling grid of animated clock previews and opens the chosen clock full screen.
 * onCreateView inflates the layout and checks that every required view exists. It wraps the found
 * views in an AnimClocksBinding, makes this fragment the click listener of 18 preview views and
 * sets up three analog clocks with their dials. onClick then turns the tapped view's id into a
 * clock number and passes it to AllClocksDisplayActivity in the "Digital" extra, together with
 * skipTheme. The click counter is advanced on every tap, but no code in this class reads it.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.newfragments;

import helpers.ViewFinder;

import bindings.AnimClocksBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities.AllClocksDisplayActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils.CustomAnalogClock;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils.PhImageView;

/**
 * The fragment is its own View.OnClickListener, so one instance serves every preview it registers,
 * and onClick tells them apart only by view id.
 */
public class AnimClocksFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the views found in onCreateView, and a new binding replaces it each time the
     * fragment's view is inflated again; the listeners and analog clock setup all read from it.
     */
    public AnimClocksBinding binding;
    /**
     * Moves one step after every launch from onClick and wraps back to 0. It has no effect on
     * which clock opens, because the clock number comes only from the view id.
     */
    public int clickCount = 0;

    /**
     * Maps the tapped view to a clock number and starts the display with it. The three frames are
     * not in id order: anim_frame_1 gives 150, anim_frame_2 gives 136 and anim_frame_3 gives 140,
     * which fill the gaps between the anim_clock_ ids. For example, a tap on anim_frame_3 sends
     * 140 under "Digital". An id not in the chain fails every test and sends 0.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        int clockNumber = id == R.id.anim_frame_2 ? 136
                : id == R.id.anim_clock_137 ? 137
                : id == R.id.anim_clock_138 ? 138
                : id == R.id.anim_clock_139 ? 139
                : id == R.id.anim_frame_3 ? 140
                : id == R.id.anim_clock_141 ? 141
                : id == R.id.anim_clock_142 ? 142
                : id == R.id.anim_clock_143 ? 143
                : id == R.id.anim_clock_144 ? 144
                : id == R.id.anim_clock_145 ? 145
                : id == R.id.anim_clock_146 ? 146
                : id == R.id.anim_clock_147 ? 147
                : id == R.id.anim_clock_148 ? 148
                : id == R.id.anim_clock_149 ? 149
                : id == R.id.anim_frame_1 ? 150
                : id == R.id.anim_clock_151 ? 151
                : id == R.id.anim_clock_152 ? 152
                : id == R.id.anim_clock_153 ? 153
                : 0;

        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing AllClocksDisplayActivity
        // in the task, so repeated taps bring the display back to the top instead of stacking
        // copies behind each other.
        Intent intent = new Intent(getActivity(), AllClocksDisplayActivity.class);
        intent.putExtra("Digital", clockNumber);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // skipTheme is sent as true whatever clock was chosen; only the "Digital" number changes
        // from one view to the next.
        intent.putExtra("skipTheme", true);
        // startActivity only queues the launch, so the counter update below still runs within the
        // same click, after the intent has been handed off.
        startActivity(intent);
        // Counter cycles through 0..3
        if (clickCount <= 2) {
            // Worked trace: with clickCount at 2 the test passes and it becomes 3, and the next
            // click fails the test and resets it to 0.
            clickCount++;
        } else {
            clickCount = 0;
        }
    }

    /**
     * Inflates fragment_anim_clocks without attaching it to container, because the fragment
     * manager adds the returned view itself. It then looks up 25 views in a fixed nested order.
     * Before each lookup, i is set to the id about to be fetched. If any lookup returns null, the
     * rest of the nesting is skipped and i still names that view for the exception at the end.
     * Only when all lookups succeed are the binding, listeners and clocks set up and the root
     * returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_anim_clocks, container, false);
        int i = R.id.anim_frame_1;
        // Each cast must match the view class in the layout; a different class throws
        // ClassCastException here rather than the missing-view NullPointerException at the end.
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(i, inflate);
        if (frameLayout != null) {
            i = R.id.anim_frame_2;
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildView(i, inflate);
            if (frameLayout2 != null) {
                i = R.id.anim_frame_3;
                FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildView(i, inflate);
                if (frameLayout3 != null) {
                    i = R.id.anim_clock_1;
                    // The three CustomAnalogClock views are the live clocks configured further
                    // down; their ids are not in onClick's chain, so the clocks themselves do not
                    // register for clicks.
                    CustomAnalogClock customAnalogClock = (CustomAnalogClock) ViewFinder.findChildView(i, inflate);
                    if (customAnalogClock != null) {
                        i = R.id.anim_clock_2;
                        CustomAnalogClock customAnalogClock2 = (CustomAnalogClock) ViewFinder.findChildView(i, inflate);
                        if (customAnalogClock2 != null) {
                            i = R.id.anim_clock_3;
                            CustomAnalogClock customAnalogClock3 = (CustomAnalogClock) ViewFinder.findChildView(i, inflate);
                            if (customAnalogClock3 != null) {
                                i = R.id.anim_clock_151;
                                // The preview ids are fetched as plain ImageView or as PhImageView
                                // depending on the view; the choice per id must agree with the
                                // layout, and the locals reach the binding constructor in this
                                // same lookup order.
                                ImageView imageView = (ImageView) ViewFinder.findChildView(i, inflate);
                                if (imageView != null) {
                                    i = R.id.anim_clock_143;
                                    PhImageView phImageView = (PhImageView) ViewFinder.findChildView(i, inflate);
                                    if (phImageView != null) {
                                        i = R.id.anim_clock_141;
                                        PhImageView phImageView2 = (PhImageView) ViewFinder.findChildView(i, inflate);
                                        if (phImageView2 != null) {
                                            i = R.id.anim_clock_149;
                                            PhImageView phImageView3 = (PhImageView) ViewFinder.findChildView(i, inflate);
                                            if (phImageView3 != null) {
                                                i = R.id.anim_clock_137;
                                                PhImageView phImageView4 = (PhImageView) ViewFinder.findChildView(i, inflate);
                                                if (phImageView4 != null) {
                                                    i = R.id.anim_clock_142;
                                                    PhImageView phImageView5 = (PhImageView) ViewFinder.findChildView(i, inflate);
                                                    if (phImageView5 != null) {
                                                        i = R.id.anim_clock_145;
                                                        ImageView imageView2 = (ImageView) ViewFinder.findChildView(i, inflate);
                                                        if (imageView2 != null) {
                                                            i = R.id.anim_clock_144;
                                                            ImageView imageView3 = (ImageView) ViewFinder.findChildView(i, inflate);
                                                            if (imageView3 != null) {
                                                                i = R.id.anim_clock_152;
                                                                ImageView imageView4 = (ImageView) ViewFinder.findChildView(i, inflate);
                                                                if (imageView4 != null) {
                                                                    i = R.id.anim_clock_153;
                                                                    ImageView imageView5 = (ImageView) ViewFinder.findChildView(i, inflate);
                                                                    if (imageView5 != null) {
                                                                        i = R.id.anim_clock_148;
                                                                        PhImageView phImageView6 = (PhImageView) ViewFinder.findChildView(i, inflate);
                                                                        if (phImageView6 != null) {
                                                                            i = R.id.anim_clock_138;
                                                                            PhImageView phImageView7 = (PhImageView) ViewFinder.findChildView(i, inflate);
                                                                            if (phImageView7 != null) {
                                                                                i = R.id.anim_clock_139;
                                                                                PhImageView phImageView8 = (PhImageView) ViewFinder.findChildView(i, inflate);
                                                                                if (phImageView8 != null) {
                                                                                    i = R.id.anim_clock_146;
                                                                                    ImageView imageView6 = (ImageView) ViewFinder.findChildView(i, inflate);
                                                                                    if (imageView6 != null) {
                                                                                        i = R.id.anim_clock_147;
                                                                                        PhImageView phImageView9 = (PhImageView) ViewFinder.findChildView(i, inflate);
                                                                                        if (phImageView9 != null) {
                                                                                            i = R.id.anim_list;
                                                                                            // The list container and its three rows are only
                                                                                            // checked for presence and are not passed to the
                                                                                            // binding. A layout without one of them still fails,
                                                                                            // reporting the first one missing in the order
                                                                                            // anim_list, anim_row_1, anim_row_2, anim_row_3.
                                                                                            if (((LinearLayout) ViewFinder.findChildView(i, inflate)) != null) {
                                                                                                i = R.id.anim_row_1;
                                                                                                if (((LinearLayout) ViewFinder.findChildView(i, inflate)) != null) {
                                                                                                    i = R.id.anim_row_2;
                                                                                                    if (((LinearLayout) ViewFinder.findChildView(i, inflate)) != null) {
                                                                                                        i = R.id.anim_row_3;
                                                                                                        if (((LinearLayout) ViewFinder.findChildView(i, inflate)) != null) {
                                                                                                            // The root is cast to ScrollView, so
                                                                                                            // fragment_anim_clocks must have a ScrollView at its
                                                                                                            // top. The 21 found views go to the constructor in
                                                                                                            // lookup order. The binding's field names, such as
                                                                                                            // clockImage5 or clockFrame3, do not follow the
                                                                                                            // anim_clock_ numbers, so which field holds which id
                                                                                                            // is fixed by the binding's constructor.
                                                                                                            binding = new AnimClocksBinding((ScrollView) inflate, frameLayout, frameLayout2, frameLayout3, customAnalogClock, customAnalogClock2, customAnalogClock3, imageView, phImageView, phImageView2, phImageView3, phImageView4, phImageView5, imageView2, imageView3, imageView4, imageView5, phImageView6, phImageView7, phImageView8, imageView6, phImageView9);
                                                                                                            // frameLayout2 is the view found at anim_frame_2,
                                                                                                            // which onClick maps to 136. Together with the 17
                                                                                                            // calls below, 18 views share this listener, the
                                                                                                            // same count as the ids onClick maps.
                                                                                                            frameLayout2.setOnClickListener(this);
                                                                                                            // Registration order has no effect on behaviour,
                                                                                                            // because onClick looks only at the id. A view left
                                                                                                            // out of this list never opens a clock, and a view
                                                                                                            // listed here whose id is not in onClick's chain
                                                                                                            // opens clock 0.
                                                                                                            binding.clockImage5.setOnClickListener(this);
                                                                                                            binding.clockImage12.setOnClickListener(this);
                                                                                                            binding.clockImage13.setOnClickListener(this);
                                                                                                            binding.clockFrame3.setOnClickListener(this);
                                                                                                            binding.clockImage3.setOnClickListener(this);
                                                                                                            binding.clockImage6.setOnClickListener(this);
                                                                                                            binding.clockImage2.setOnClickListener(this);
                                                                                                            binding.clockImage8.setOnClickListener(this);
                                                                                                            binding.clockImage7.setOnClickListener(this);
                                                                                                            binding.clockImage14.setOnClickListener(this);
                                                                                                            binding.clockImage15.setOnClickListener(this);
                                                                                                            binding.clockImage11.setOnClickListener(this);
                                                                                                            binding.clockImage4.setOnClickListener(this);
                                                                                                            binding.clockFrame1.setOnClickListener(this);
                                                                                                            binding.clockImage1.setOnClickListener(this);
                                                                                                            binding.clockImage9.setOnClickListener(this);
                                                                                                            binding.clockImage10.setOnClickListener(this);
                                                                                                            // Each analog clock gets a dial, an hour hand, a
                                                                                                            // minute hand and a second hand drawable, and then
                                                                                                            // auto update is turned on. The dial numbers match
                                                                                                            // the numbers onClick gives the frames:
                                                                                                            // anim_dial_136 matches anim_frame_2 → 136, and
                                                                                                            // anim_dial_150 and anim_dial_140 match frames 1 and
                                                                                                            // 3. Only analogClock2 uses clock_hand_second_alt.
                                                                                                            CustomAnalogClock analogClock2 = binding.analogClock2;
                                                                                                            analogClock2.setClockDrawables(requireContext(), R.drawable.anim_dial_136, R.drawable.clock_hand_hour, R.drawable.clock_hand_minute, R.drawable.clock_hand_second_alt);
                                                                                                            analogClock2.setAutoUpdate(true);

                                                                                                            CustomAnalogClock analogClock1 = binding.analogClock1;
                                                                                                            // requireContext() is valid here because
                                                                                                            // onCreateView runs while the fragment is attached;
                                                                                                            // the same context is passed for all three clocks.
                                                                                                            analogClock1.setClockDrawables(requireContext(), R.drawable.anim_dial_150, R.drawable.clock_hand_hour, R.drawable.clock_hand_minute, R.drawable.clock_hand_second);
                                                                                                            analogClock1.setAutoUpdate(true);

                                                                                                            CustomAnalogClock analogClock3 = binding.analogClock3;
                                                                                                            analogClock3.setClockDrawables(requireContext(), R.drawable.anim_dial_140, R.drawable.clock_hand_hour, R.drawable.clock_hand_minute, R.drawable.clock_hand_second);
                                                                                                            analogClock3.setAutoUpdate(true);
                                                                                                            // binding.root is the inflated view itself, cast to
                                                                                                            // ScrollView, so the caller receives exactly the
                                                                                                            // hierarchy that was checked and wired above.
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
        // Reached only when a lookup returned null. i holds that lookup's id, and getResourceName
        // gives its full "package:id/name" form. For example, a layout with every view but
        // anim_row_2 ends with "...:id/anim_row_2" in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
