/*
 * Shows a screen of digital clock previews under a banner ad view and opens the chosen clock in
 * AllClocksDisplayActivity. onCreateView checks that the banner and 16 preview views exist, stores
 * the previews in a DigiClocksBinding and gives each preview its own listeners.DigiClickListener,
 * built with this fragment. digitalClockShow maps a view id to a clock number, keeps it in
 * clickCount and sends it under the "Digital" extra. Here clickCount holds the last chosen clock
 * number rather than counting taps.
 */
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
 * Registers separate DigiClickListener objects built with this fragment instead of implementing
 * View.OnClickListener itself.
 */
public class DigiClocksFragment extends Fragment {

    /**
     * Holds the 16 previews found in onCreateView. The banner view is checked for presence there
     * but is not stored in the binding.
     */
    public DigiClocksBinding binding;
    /**
     * Holds the clock number from the last id that matched a case, starting at 0; digitalClockShow
     * sends this field, not a local, so the value persists between taps while the fragment
     * instance lives.
     */
    public int clickCount = 0;

    /**
     * Launches the display for the clock behind the tapped view. For example, a tap on
     * digi_clock_117 stores 117 in clickCount and sends 117. Because the number lives in a field,
     * it also stays readable after the launch.
     */
    public void digitalClockShow(View view) {
        // An id with no case leaves clickCount unchanged, so the previous clock number is sent
        // again, or 0 before any match. The numbers do not follow id order.
        switch (view.getId()) {
            // Case labels in a switch must be compile-time constants, so this relies on R.id
            // values being constant. The 16 cases cover the same 16 preview ids that onCreateView
            // looks up, in a different order.
            case R.id.digi_clock_101:
                this.clickCount = 101;
                break;
            case R.id.digi_clock_110:
                this.clickCount = 110;
                break;
            case R.id.digi_clock_112:
                this.clickCount = 112;
                break;
            case R.id.digi_clock_113:
                this.clickCount = 113;
                break;
            case R.id.digi_clock_117:
                this.clickCount = 117;
                break;
            case R.id.digi_clock_114:
                this.clickCount = 114;
                break;
            case R.id.digi_clock_115:
                this.clickCount = 115;
                break;
            case R.id.digi_clock_116:
                this.clickCount = 116;
                break;
            case R.id.digi_clock_102:
                this.clickCount = 102;
                break;
            case R.id.digi_clock_103:
                this.clickCount = 103;
                break;
            case R.id.digi_clock_104:
                this.clickCount = 104;
                break;
            case R.id.digi_clock_105:
                this.clickCount = 105;
                break;
            case R.id.digi_clock_106:
                this.clickCount = 106;
                break;
            case R.id.digi_clock_107:
                this.clickCount = 107;
                break;
            case R.id.digi_clock_108:
                this.clickCount = 108;
                break;
            case R.id.digi_clock_109:
                this.clickCount = 109;
                break;
        }

        // Only the clock number and FLAG_ACTIVITY_CLEAR_TOP are set. Unlike the launches in
        // AnimClocksFragment and LEDClocksFragment, no skipTheme extra is added here, so the
        // display receives only "Digital".
        Intent showClick = new Intent(getActivity(), AllClocksDisplayActivity.class);
        showClick.putExtra("Digital", this.clickCount);
        showClick.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Nothing after the launch changes clickCount, so the next unmatched tap reuses this
        // number.
        startActivity(showClick);
    }

    /**
     * Inflates fragment_digi_clocks without attaching it and looks up the banner and then each
     * preview in turn. i is set to each id before its lookup, so a null result leaves i naming
     * that view for the exception at the end. The lookups themselves pass the literal id rather
     * than i, but the two hold the same value at every step.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_digi_clocks, container, false);
        int i = R.id.digi_banner;
        // The PhShimmerBannerAdView must exist or the fragment fails, but its reference is dropped
        // after this check. Nothing in this class configures it or stores it in the binding.
        if (((PhShimmerBannerAdView) ViewFinder.findChildView(R.id.digi_banner, inflate)) != null) {
            i = R.id.digi_clock_113;
            // Some previews are PhImageView and others plain ImageView. The class for each id must
            // agree with the layout, or ClassCastException is thrown here instead of the
            // missing-view error.
            PhImageView phImageView = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_113, inflate);
            if (phImageView != null) {
                i = R.id.digi_clock_117;
                ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.digi_clock_117, inflate);
                if (imageView != null) {
                    i = R.id.digi_clock_114;
                    PhImageView phImageView2 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_114, inflate);
                    if (phImageView2 != null) {
                        i = R.id.digi_clock_115;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_115, inflate);
                        if (imageView2 != null) {
                            i = R.id.digi_clock_116;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_116, inflate);
                            if (imageView3 != null) {
                                i = R.id.digi_clock_101;
                                ImageView imageView4 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_101, inflate);
                                if (imageView4 != null) {
                                    i = R.id.digi_clock_110;
                                    ImageView imageView5 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_110, inflate);
                                    if (imageView5 != null) {
                                        i = R.id.digi_clock_112;
                                        PhImageView phImageView3 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_112, inflate);
                                        if (phImageView3 != null) {
                                            i = R.id.digi_clock_102;
                                            PhImageView phImageView4 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_102, inflate);
                                            if (phImageView4 != null) {
                                                i = R.id.digi_clock_103;
                                                PhImageView phImageView5 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_103, inflate);
                                                if (phImageView5 != null) {
                                                    i = R.id.digi_clock_104;
                                                    PhImageView phImageView6 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_104, inflate);
                                                    if (phImageView6 != null) {
                                                        i = R.id.digi_clock_105;
                                                        PhImageView phImageView7 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_105, inflate);
                                                        if (phImageView7 != null) {
                                                            i = R.id.digi_clock_106;
                                                            ImageView imageView6 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_106, inflate);
                                                            if (imageView6 != null) {
                                                                i = R.id.digi_clock_107;
                                                                PhImageView phImageView8 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_107, inflate);
                                                                if (phImageView8 != null) {
                                                                    i = R.id.digi_clock_108;
                                                                    PhImageView phImageView9 = (PhImageView) ViewFinder.findChildView(R.id.digi_clock_108, inflate);
                                                                    if (phImageView9 != null) {
                                                                        i = R.id.digi_clock_109;
                                                                        ImageView imageView7 = (ImageView) ViewFinder.findChildView(R.id.digi_clock_109, inflate);
                                                                        if (imageView7 != null) {
                                                                            // The inflated root must itself be a RelativeLayout.
                                                                            // The 16 previews reach the constructor in lookup
                                                                            // order, not in clock-number order. The binding
                                                                            // fields clockImage1 to clockImage15 plus the local
                                                                            // imageView4 together reach all 16 previews for
                                                                            // listener setup.
                                                                            binding = new DigiClocksBinding((RelativeLayout) inflate, phImageView, imageView, phImageView2, imageView2, imageView3, imageView4, imageView5, phImageView3, phImageView4, phImageView5, phImageView6, phImageView7, imageView6, phImageView8, phImageView9, imageView7);
                                                                            // Each of the 16 views gets its own
                                                                            // DigiClickListener built with this fragment and 3.
                                                                            // imageView4 is the view found at digi_clock_101.
                                                                            imageView4.setOnClickListener(new listeners.DigiClickListener(this, 3));
                                                                            // Every listener is built with this fragment and 3;
                                                                            // what 3 selects is decided inside
                                                                            // DigiClickListener, not in this class.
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
                                                                            // Returned only after all 16 listeners are set, so
                                                                            // every preview already responds to taps when the
                                                                            // view is first shown.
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
        // Reached when any lookup returned null. i then holds that id, so a layout without the
        // banner reports digi_banner, the first id checked, even if previews are missing too.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
