/*
 * Hosts the main clock screen: a toolbar and navigation drawer around a ViewPager that pages
 * through eight clock fragments, with drawer items that open the screen-saver, wallpaper, category
 * and world-clock activities. onCreate starts LockScreenService and records isLockScreenEnabled,
 * fills the pager, sets up billing, loads an interstitial ad unless isAdFree is set, wires the
 * purchase button and ends with restorePurchases. Click handling is delegated to listener classes
 * that are each built with this activity, which is why the views, dialog, ad and progress fields
 * are public. A back press opens an exit dialog instead of closing the activity, and onResume
 * finishes the activity while the phone's call state is not idle.
 */
package com.example.nightclock;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.nightclock.ui.ToolbarActivity;
import app.nightclock.ui.fragments.AlarmFragment;
import app.nightclock.ui.fragments.AnalogFragment;
import app.nightclock.ui.fragments.DateFragment;
import app.nightclock.ui.fragments.DigitalFragment;
import app.nightclock.ui.fragments.SettingsFragment;
import app.nightclock.ui.fragments.StopwatchFragment;
import app.nightclock.ui.fragments.TimerFragment;
import app.nightclock.ui.fragments.WorldClockFragment;
import app.nightclock.ui.RatingListener;
import app.nightclock.ui.ExitClickListener;
import app.nightclock.ui.CancelClickListener;
import app.nightclock.ui.NativeAdListener;
import app.nightclock.ui.PagerClickListener;
import app.nightclock.ui.AlarmClickListener;
import app.nightclock.ui.DigitalClickListener;
import app.nightclock.ui.RightClickListener;
import app.nightclock.ui.LeftClickListener;
import app.nightclock.ui.MoreClickListener;

import com.example.nightclock.DigitalClockNew.MyWallpaperService;
import com.example.nightclock.DigitalClockNew.SetWallpaperActivity;
import com.example.nightclock.World_Clock.World_clockacivity;
import com.example.nightclock.catogaries.SelectedActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Extends ToolbarActivity, which supplies isAdFree, billingProcessor, interstitial, setUpBilling
 * and restorePurchases, since this class uses them without declaring them.
 */
public class MainActivity extends ToolbarActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public SharedPreferences prefs;
    public SharedPreferences sharedPreferences;
    /**
     * Editor over prefs, created once in onCreate and used there to store isLockScreenEnabled.
     */
    public SharedPreferences.Editor editor;
    public NavigationView navigationView;
    public ViewPager pager;
    public Bundle myBundle;
    public CircleIndicator indicator;
    public ImageView morebtn;
    /**
     * purches is the purchase button; it is made visible in onCreate and hidden only when a click
     * finds the product already owned.
     */
    public ImageView alarm, digitalclock, leftButton, rightButton, purches;
    public InterstitialAd mInterstitialAd;
    public boolean adLoaded = false;
    public int back = 0;
    /**
     * Created in onCreate, so it already exists when onResume cancels it on every return to the
     * foreground.
     */
    public ProgressDialog mProgressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    // Native Ad
    public Dialog dialog;
    /**
     * These views belong to the exit dialog built by the most recent back press and are replaced
     * on each new press.
     */
    public TextView starTxt, adcardText;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout ratelayout;
    public ProgressBar progressBar;


    /**
     * Opens the system live-wallpaper preview with MyWallpaperService preselected; if no activity
     * handles that action, the exception is printed and nothing else happens.
     */
    public static void openLiveWallpaperChooser(MainActivity activity) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, MyWallpaperService.class));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

        }
    }

    /**
     * Back presses never reach super, so the activity closes only through the exit button's
     * listener. Each press builds a fresh dialog and, unless isAdFree is set, loads a fresh native ad.
     */
    @Override
    public void onBackPressed() {
        dialog = new Dialog(MainActivity.this, android.R.style.ThemeOverlay_Material_Dialog_Alert);
        // requestWindowFeature must come before setContentView, so the title is removed before the
        // exit layout is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With the dialog cancelable, a back press while it is showing dismisses the dialog rather
        // than reaching onBackPressed again.
        dialog.setCancelable(true);

        dialog.setContentView(R.layout.dialog_exit);
        progressBar = dialog.findViewById(R.id.progresss);
        // progressBar and nativeAdContainer are assigned before loadAd starts, so both are already
        // set when the ad listener, which holds this activity, is called back.
        nativeAdContainer = dialog.findViewById(R.id.native_ad_container);
        if (!isAdFree) {
            nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native));
            NativeAdListener nativeAdListener = new NativeAdListener(this);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }

        ratelayout = dialog.findViewById(R.id.layout_rate);
        RatingBar ratebar = dialog.findViewById(R.id.ratingBar);
        starTxt = dialog.findViewById(R.id.tv_rating_scale);

        // starTxt and ratelayout are assigned above, before the rating listener is attached, so
        // the listener can reach them through the activity.
        ratebar.setOnRatingBarChangeListener(new RatingListener(this));

        adcardText = dialog.findViewById(R.id.textad);

        TextView txtexit = (TextView) dialog.findViewById(R.id.btnexit);
        TextView txtcancel = (TextView) dialog.findViewById(R.id.cancle);

        // The ad label is shown in both cases, including when isAdFree skipped the ad load.
        adcardText.setVisibility(View.VISIBLE);

        txtexit.setOnClickListener(new ExitClickListener(this));


        txtcancel.setOnClickListener(new CancelClickListener(this));

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        myBundle = new Bundle();

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle mToggle = new ActionBarDrawerToggle(this, //host Activity
                drawerLayout, //DrawerLayout object
                toolbar, //Toolbar object
                R.string.navigation_drawer_open, //"open drawer" string resource
                R.string.navigation_drawer_close); //"close drawer" string resource
        // Register the toggle as a drawer listener
        drawerLayout.addDrawerListener(mToggle);
        // Sync the toggle with the current state of the start drawer
        mToggle.syncState();
        navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);


        MainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);


        // This file is opened by the same string resource that ScreenSaverActivity reads from and
        // SetScreenSaverActivity writes COLOR_VALUE to.
        prefs = getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);
        editor = prefs.edit();

        // isLockScreenEnabled is written only when startService returns normally; if it throws
        // IllegalArgumentException, the stored flag keeps its old value.
        try {
            startService(new Intent(this, LockScreenService.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            editor.putBoolean("isLockScreenEnabled", true);
            editor.apply();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


        morebtn = findViewById(R.id.morebtn);


        alarm = findViewById(R.id.setalam);


        rightButton = findViewById(R.id.clockRight1Btn);
        digitalclock = findViewById(R.id.digitalclock);
        leftButton = findViewById(R.id.clockLeft1Btn);
        pager = findViewById(R.id.clockViewPager);
        indicator = findViewById(R.id.clockIndicator);

        // Each listener is constructed with this activity and gets the activity's public fields
        // through it.
        pager.setOnClickListener(new PagerClickListener(this));

        alarm.setOnClickListener(new AlarmClickListener(this));


        digitalclock.setOnClickListener(new DigitalClickListener(this));


        rightButton.setOnClickListener(new RightClickListener(this));

        // Page order follows insertion order: 0 analog, 1 digital, 2 world clock, 3 alarm, 4
        // timer, 5 stopwatch, 6 settings, 7 date.
        ClockPagerAdapter adapter = new ClockPagerAdapter(getSupportFragmentManager());

        AnalogFragment analogClockFragment = new AnalogFragment();
        adapter.fragments.add(analogClockFragment);
        // Each page gets an empty title so that titles stays index-aligned with fragments.
        adapter.titles.add("");
        DigitalFragment digitalClockFragment = new DigitalFragment();
        adapter.fragments.add(digitalClockFragment);
        adapter.titles.add("");
        WorldClockFragment worldClockFragment = new WorldClockFragment();
        adapter.fragments.add(worldClockFragment);
        adapter.titles.add("");
        AlarmFragment alarmClockFragment = new AlarmFragment();
        adapter.fragments.add(alarmClockFragment);
        adapter.titles.add("");
        TimerFragment timerClockFragment = new TimerFragment();
        adapter.fragments.add(timerClockFragment);
        adapter.titles.add("");
        StopwatchFragment stopwatchClockFragment = new StopwatchFragment();
        adapter.fragments.add(stopwatchClockFragment);
        adapter.titles.add("");

        SettingsFragment settingFragment = new SettingsFragment();
        adapter.fragments.add(settingFragment);
        adapter.titles.add("");

        DateFragment dateFragment = new DateFragment();
        adapter.fragments.add(dateFragment);
        adapter.titles.add("");

        // All eight pages are added before setAdapter; ViewPager expects notifyDataSetChanged when
        // the adapter's count changes after it is attached.
        pager.setAdapter(adapter);
        // With eight pages, no page is more than seven positions from the current one, so a limit
        // of 8 keeps every fragment alive once it has been created.
        pager.setOffscreenPageLimit(8);
        // Called after setAdapter so the indicator is attached to a pager that already has its
        // eight pages.
        indicator.setViewPager(pager);


        FirebaseAnalytics.getInstance(this);

        leftButton.setOnClickListener(new LeftClickListener(this));


        morebtn.setOnClickListener(new MoreClickListener(this));

        // Billing is set up before the purchase button's listener, which calls billingProcessor,
        // is wired.
        setUpBilling();


        mInterstitialAd = new InterstitialAd(MainActivity.this);
        // The unit id is set in both cases; the only effect of isAdFree below is whether a request
        // is loaded.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitiel_id));


        // ADs Free

        if (!isAdFree) {

            // The interstitial request is built and loaded only when isAdFree is false.
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            mInterstitialAd.loadAd(request);

            // Both branches log under the same tag, so the log shows which ad mode this onCreate
            // ran in.
            String str = "with Ads";
            Log.d("Perchases_fullScreen", str);

        } else {
            String str = "Ads Free";
            Log.d("Perchases_fullScreen", str);

        }
        // interstitial is assigned in both branches, so it holds an unloaded instance when isAdFree is true.
        interstitial = mInterstitialAd;


        // Loading Dialog


        mProgressDialog = new ProgressDialog(MainActivity.this);
        mProgressDialog.setCancelable(true);


        purches = findViewById(R.id.adpurches);
        // The button starts out visible on each onCreate, whatever was owned before.
        purches.setVisibility(View.VISIBLE);

        // A purchase starts only when billingProcessor.isPurchased reports the product as not owned.
        // Otherwise the button is hidden and a toast is shown.
        purches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View param1View) {
                MainActivity activity = MainActivity.this;
                if (!activity.billingProcessor.isPurchased(activity.getString(R.string.product_id))) {
                    String productId = activity.getString(R.string.product_id);
                    // The library starts the store's purchase screen; a product it reports
                    // bought sets isAdFree (BaseActivity.onProductPurchased, compared with equals).
                    activity.billingProcessor.purchase(activity, productId);
                } else {
                    purches.setVisibility(View.INVISIBLE);
                    Toast.makeText(MainActivity.this, "Already Purchase", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Runs last in onCreate, after billing and the purchase button are ready.
        restorePurchases();

    }

    /** Each drawer item opens its screen; picking any item closes the drawer. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_screen_saver:
                startActivity(new Intent(this, ScreenSaver_Button.class));
                break;
            case R.id.nav_screen_saver_colour:
                startActivity(new Intent(this, SetScreenSaverActivity.class));
                break;
            case R.id.nav_emoji_screen_saver:
                startActivity(new Intent(this, Set_EmojiScreenSaver.class));
                break;
            case R.id.nav_digital_wallpaper:
                startActivity(new Intent(this, SetWallpaperActivity.class));
                break;
            case R.id.nav_clock_wallpapers:
                startActivity(new Intent(this, SelectedActivity.class));
                break;
            case R.id.nav_world_clock:
                startActivity(new Intent(this, World_clockacivity.class));
                break;
        }
        // Item ids outside the six cases only reach this line and close the drawer.
        drawerLayout.closeDrawer(Gravity.START);
        // Returning true marks the item as handled and shows it as selected.
        return true;
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 25 is handled; any other code goes straight to super.
            case 25: {

                // If request is granted, results array length is 1
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Opens the system set-alarm screen with its label already filled in.
                    Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
                    intent.putExtra(AlarmClock.EXTRA_MESSAGE, "Smart Night Clock Alarm");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Grant Alarm Permission", Toast.LENGTH_SHORT).show();
                }
                break;

            }


        }
        // super runs after the switch for every request code, handled or not.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        int callState = telephonyManager.getCallState();
        // Ringing and off-hook both differ from idle and finish the activity; finish only
        // schedules the close, so the lines below still run.
        if (callState != TelephonyManager.CALL_STATE_IDLE) {
            finish();
        }

        mProgressDialog.cancel();
        super.onResume();

    }

    /**
     * Fragments and titles are parallel lists filled in page order. getCount() reports the fragment
     * count.
     */
    public static class ClockPagerAdapter extends FragmentPagerAdapter {

        /**
         * Filled by onCreate before the adapter is attached; getItem indexes this list directly,
         * so a position must be below its size.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public ClockPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment
            // for that page, so after state is restored the instances in this list may not be the
            // ones shown.
            return fragments.get(position);
        }
    }
}
