/*
 * Builds the lock-screen activity, which shows a digital clock in a custom font, an analog clock,
 * an animated unlock hint and, unless the user is ad-free, a native AdMob ad in a frame. Most of
 * the behaviour is handled by helper listener classes that each receive this activity. They handle
 * the left and right buttons, taps on the screen area, touches on the hint text, the zoom
 * animations and the result of the ad load. The color, dial and hand arrays and the index fields
 * are public fields of the activity those helpers receive. onResume turns the analog clock's
 * automatic updating back on every time the screen returns.
 */
package com.example.nightclock;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import app.nightclock.ui.BaseActivity;
import app.nightclock.helper.LeftClickListener;
import app.nightclock.helper.NativeAdListener;
import app.nightclock.helper.NativeAdLoadedListener;
import app.nightclock.helper.RightClickListener;
import app.nightclock.helper.ScreenTouchClickListener;
import app.nightclock.helper.UnslideTouchListener;
import app.nightclock.helper.ZoomInAnimationListener;
import app.nightclock.helper.ZoomOutAnimationListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.tomerrosenfeld.customanalogclockview.CustomAnalogClock;

public class LockScreen extends BaseActivity implements View.OnClickListener {

    public Typeface typeface;
    public CheckBox cb_start_muted;
    public TextView tv_video_status;
    public TextView unslideText;
    public RelativeLayout touchScreenLayout;
    public TextClock textClock;
    public Button left, right;

    public CustomAnalogClock analogClock1;

    public FrameLayout nativeAdmobFrame;

    public UnifiedNativeAd nativeAdvancedAd;

    /**
     * Ten colors, with DKGRAY at both index 7 and index 9.
     */
    public int[] colors = {
            Color.YELLOW,
            Color.RED,
            Color.MAGENTA,
            Color.CYAN,
            Color.BLUE,
            Color.GREEN,
            Color.WHITE,
            Color.DKGRAY,
            Color.LTGRAY,
            Color.DKGRAY
    };

    /**
     * The dial and the three needle arrays each have seven entries, so their valid indices are 0
     * to 6. The same position pairs a dial with the hour, minute and second hands of the same
     * number.
     */
    public int[] clockFace = new int[]{

            R.drawable.anologclock1,
            R.drawable.anologclock2,
            R.drawable.anologclock3,
            R.drawable.anologclock4,
            R.drawable.anologclock5,
            R.drawable.anologclock6,
            R.drawable.anologclock7


    };

    public int[] hr_needle = new int[]{
            R.drawable.new_hr_needle1,
            R.drawable.new_hr_needle2,
            R.drawable.new_hr_needle3,
            R.drawable.new_hr_needle4,
            R.drawable.new_hr_needle5,
            R.drawable.new_hr_needle6,
            R.drawable.new_hr_needle7

    };

    public int[] minut_needle = new int[]{
            R.drawable.new_mint_needle1,
            R.drawable.new_mint_needle2,
            R.drawable.new_mint_needle3,
            R.drawable.new_mint_needle4,
            R.drawable.new_mint_needle5,
            R.drawable.new_mint_needle6,
            R.drawable.new_mint_needle7

    };
    public int[] sec_needle = new int[]{
            R.drawable.new_sec_needle1,
            R.drawable.new_sec_needle2,
            R.drawable.new_sec_needle3,
            R.drawable.new_sec_needle4,
            R.drawable.new_sec_needle5,
            R.drawable.new_sec_needle6,
            R.drawable.new_sec_needle7

    };
    /**
     * These indices start at 7, which equals the length of the seven-entry arrays, so a value must
     * be brought into 0 to 6 before it indexes clockFace or a needle array.
     */
    public int hrindex = 7;
    public int miniIndex = 7;
    public int secindex = 7;
    public int indexface = 7;
    public int spare = 7;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lock_screen);
        nativeAdmobFrame = findViewById(R.id.nativeadmob);

        // Ads load only while isAdFree is false. A loaded ad goes to
        // NativeAdLoadedListener and failures go to NativeAdListener.
        if (!isAdFree) {
            String admobNative = getResources().getString(R.string.admob_native);
            AdLoader.Builder builder = new AdLoader.Builder(this, admobNative);
            builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder().build())
                    .build();
            builder.withNativeAdOptions(adOptions);

            // The ad listener has to be attached before build(), so the built loader carries both
            // the loaded-ad and the failure callbacks.
            AdLoader adLoader = builder.withAdListener(new NativeAdListener(this)).build();

            // Requests from the listed test device receive test ads instead of live ones.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            adLoader.loadAd(adRequest);

        }

        // Loads the font from the app's assets folder; createFromAsset throws if fonts/digital.ttf
        // is not there.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/digital.ttf");

        cb_start_muted = findViewById(R.id.cb_start_muted);
        tv_video_status = findViewById(R.id.tv_video_status);
        unslideText = findViewById(R.id.unslideText);
        touchScreenLayout = findViewById(R.id.homeScreenTouch);
        textClock = findViewById(R.id.textClock1);


        // Both views draw through a software layer rather than hardware acceleration.
        unslideText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textClock.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        left = findViewById(R.id.left);
        right = findViewById(R.id.right);

        left.setOnClickListener(new LeftClickListener(this));
        right.setOnClickListener(new RightClickListener(this));


        textClock.setTypeface(typeface);
        touchScreenLayout.setOnClickListener(new ScreenTouchClickListener(this));

        unslideText.setOnTouchListener(new UnslideTouchListener(this));

        Animation transition1 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zoomin);

        // startAnimation replaces any animation already set on a view. Of the three calls on
        // unslideText, the last one (transition) is the one in place when onCreate ends.
        unslideText.startAnimation(transition1);
        transition1.setRepeatCount(1000);

        final Animation transition2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zoomout);

        unslideText.startAnimation(transition2);

        // ZoomInAnimationListener is given transition2, the zoom-out loaded above, together with
        // this activity.
        transition1.setAnimationListener(new ZoomInAnimationListener(this, transition2));

        final Animation transition = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zoomout);

        unslideText.startAnimation(transition);
        transition.setAnimationListener(new ZoomOutAnimationListener(this));

        analogClock1 = findViewById(R.id.analog_clock);
        // Uses dial anologclock8, which is not in clockFace, together with the first hour, minute
        // and second hands.
        analogClock1.init(this, R.drawable.anologclock8, R.drawable.new_hr_needle1, R.drawable.new_mint_needle1, R.drawable.new_sec_needle1, false, false);
        analogClock1.setAutoUpdate(true);

    }

    /**
     * Does nothing. The buttons, the screen area and the hint text each get their own listener in
     * onCreate, and nothing here registers the activity itself as a click listener.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

        // Auto update is switched on again at every resume, before super.onResume runs.
        analogClock1.setAutoUpdate(true);

        super.onResume();

    }


}
