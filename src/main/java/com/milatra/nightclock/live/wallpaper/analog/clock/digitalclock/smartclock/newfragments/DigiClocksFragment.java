package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.newfragments;

import helpers.ViewFinder;

import bindings.DigiClocksBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities.AllClocksDisplayActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils.PhImageView;
import com.zipoapps.ads.PhShimmerBannerAdView;

/**
 * Fragment showing digital clock tiles. Tapping one opens AllClocksDisplayActivity with a clock
 * number from 101 to 117 in the "Digital" extra.
 */
public class DigiClocksFragment extends Fragment {

    public DigiClocksBinding binding;
    /**
     * Holds the clock number of the last matched tap. It starts at 0 and keeps its value
     * between clicks.
     */
    public int clockNumber = 0;

    /**
     * Sets clockNumber from the tapped view and launches the display. The 16 cases are the same 16
     * ids that onCreateView looks up and gives listeners to.
     */
    public void digitalClockShow(View view) {
        // An id with no case leaves clockNumber unchanged, so the previous clock number is sent
        // again, or 0 before any match. The numbers do not follow id order.
        switch (view.getId()) {
            case R.id.digi_clock_101:
                this.clockNumber = 101;
                break;
            case R.id.digi_clock_110:
                this.clockNumber = 110;
                break;
            case R.id.digi_clock_112:
                this.clockNumber = 112;
                break;
            case R.id.digi_clock_113:
                this.clockNumber = 113;
                break;
            case R.id.digi_clock_117:
                this.clockNumber = 117;
                break;
            case R.id.digi_clock_114:
                this.clockNumber = 114;
                break;
            case R.id.digi_clock_115:
                this.clockNumber = 115;
                break;
            case R.id.digi_clock_116:
                this.clockNumber = 116;
                break;
            case R.id.digi_clock_102:
                this.clockNumber = 102;
                break;
            case R.id.digi_clock_103:
                this.clockNumber = 103;
                break;
            case R.id.digi_clock_104:
                this.clockNumber = 104;
                break;
            case R.id.digi_clock_105:
                this.clockNumber = 105;
                break;
            case R.id.digi_clock_106:
                this.clockNumber = 106;
                break;
            case R.id.digi_clock_107:
                this.clockNumber = 107;
                break;
            case R.id.digi_clock_108:
                this.clockNumber = 108;
                break;
            case R.id.digi_clock_109:
                this.clockNumber = 109;
                break;
        }

        // Unlike the animated and LED fragments, this launch sends no skipTheme extra. setFlags
        // replaces any flags already on the intent.
        Intent intent = new Intent(getActivity(), AllClocksDisplayActivity.class);
        intent.putExtra("Digital", this.clockNumber);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Inflates the layout, checks every required child, builds the binding and gives each clock
     * tile a listener. Throws if a required child is absent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_digi_clocks, container, false);
        // missingId holds the id about to be looked up, so the exception at the end can name the first
        // missing view. This first view only has to exist and is not kept in the binding.
        int missingId = R.id.digi_banner;
        if (((PhShimmerBannerAdView) ViewFinder.findChildView(R.id.digi_banner, view)) != null) {
            missingId = R.id.digi_clock_113;
            PhImageView phImageView = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_113, view);
            if (phImageView != null) {
                missingId = R.id.digi_clock_117;
                ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.digi_clock_117, view);
                if (imageView != null) {
                    missingId = R.id.digi_clock_114;
                    PhImageView phImageView2 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_114, view);
                    if (phImageView2 != null) {
                        missingId = R.id.digi_clock_115;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_115, view);
                        if (imageView2 != null) {
                            missingId = R.id.digi_clock_116;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_116, view);
                            if (imageView3 != null) {
                                missingId = R.id.digi_clock_101;
                                ImageView imageView4 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_101, view);
                                if (imageView4 != null) {
                                    missingId = R.id.digi_clock_110;
                                    ImageView imageView5 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_110, view);
                                    if (imageView5 != null) {
                                        missingId = R.id.digi_clock_112;
                                        PhImageView phImageView3 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_112, view);
                                        if (phImageView3 != null) {
                                            missingId = R.id.digi_clock_102;
                                            PhImageView phImageView4 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_102, view);
                                            if (phImageView4 != null) {
                                                missingId = R.id.digi_clock_103;
                                                PhImageView phImageView5 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_103, view);
                                                if (phImageView5 != null) {
                                                    missingId = R.id.digi_clock_104;
                                                    PhImageView phImageView6 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_104, view);
                                                    if (phImageView6 != null) {
                                                        missingId = R.id.digi_clock_105;
                                                        PhImageView phImageView7 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_105, view);
                                                        if (phImageView7 != null) {
                                                            missingId = R.id.digi_clock_106;
                                                            ImageView imageView6 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_106, view);
                                                            if (imageView6 != null) {
                                                                missingId = R.id.digi_clock_107;
                                                                PhImageView phImageView8 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_107, view);
                                                                if (phImageView8 != null) {
                                                                    missingId = R.id.digi_clock_108;
                                                                    PhImageView phImageView9 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_108, view);
                                                                    if (phImageView9 != null) {
                                                                        missingId = R.id.digi_clock_109;
                                                                        ImageView imageView7 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_109, view);
                                                                        if (imageView7 != null) {
                                                                            // The layout root must be a RelativeLayout or the
                                                                            // cast throws. Arguments follow the
                                                                            // DigiClocksBinding constructor's order. Neighbours
                                                                            // of the same type can be swapped without a compile
                                                                            // error.
                                                                            binding = new DigiClocksBinding((RelativeLayout) view, phImageView, imageView, phImageView2, imageView2, imageView3, imageView4, imageView5, phImageView3, phImageView4, phImageView5, phImageView6, phImageView7, imageView6, phImageView8, phImageView9, imageView7);
                                                                            // Each of the 16 views gets its own
                                                                            // DigiClickListener built with this fragment and 3.
                                                                            // imageView4 is the view found at digi_clock_101.
                                                                            imageView4.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage8.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage9.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage10.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage11.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage12.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage13.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage14.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage15.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage6.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage7.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage1.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage2.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage3.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage4.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            binding.clockImage5.setOnClickListener(new listeners.DigiClickListener(this, 3));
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
        // Only reached when a lookup returned null. missingId holds that view's id, and getResourceName
        // turns it into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
