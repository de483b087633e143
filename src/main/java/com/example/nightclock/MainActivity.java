package com.example.nightclock;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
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
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.b.k.c_2;
import b.b.m.a.d_2;
import b.n.a.j_2;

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
import c.f.b.b.a.l;

import com.example.nightclock.DigitalClockNew.MyWallpaperService;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.relex.circleindicator.CircleIndicator;

/**
 * Main screen: a drawer, an eight-page clock pager, a back-press exit dialog with rating and
 * native ad, and a one-time purchase button.
 */
public class MainActivity extends ToolbarActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public SharedPreferences prefs;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public NavigationView navigationView;
    public ViewPager pager;
    public Bundle myBundle;
    public CircleIndicator indicator;
    public ImageView morebtn;
    public ImageView alarm, digitalclock, leftButton, rightButton, purches;
    public l mInterstitialAd;
    public boolean adLoaded = false;
    public int back = 0;
    public ProgressDialog mProgressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    // Native Ad
    public Dialog dialog;
    public TextView starTxt, adcardText;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout ratelayout;
    public ProgressBar progressBar;


    /**
     * Opens the system live wallpaper chooser with MyWallpaperService preselected. If no activity
     * handles the intent, the exception is logged and nothing is shown.
     */
    public static void openLiveWallpaperChooser(MainActivity activity) {
        MediaSessionCompat.O(activity);
        MediaSessionCompat.O(activity);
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
     * listener. Each press builds a fresh dialog and, unless x is set, loads a fresh native ad.
     */
    @Override
    public void onBackPressed() {
        dialog = new Dialog(MainActivity.this, android.R.style.ThemeOverlay_Material_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        progressBar = dialog.findViewById(R.id.progresss);

        dialog.setContentView(R.layout.dialog_exit);
        nativeAdContainer = dialog.findViewById(R.id.native_ad_container);
        if (!x) {
            nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native));
            NativeAdListener nativeAdListener = new NativeAdListener(this);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }

        ratelayout = dialog.findViewById(R.id.layout_rate);
        RatingBar ratebar = dialog.findViewById(R.id.ratingBar);
        starTxt = dialog.findViewById(R.id.tv_rating_scale);

        ratebar.setOnRatingBarChangeListener(new RatingListener(this));

        adcardText = dialog.findViewById(R.id.textad);

        TextView txtexit = (TextView) dialog.findViewById(R.id.btnexit);
        TextView txtcancel = (TextView) dialog.findViewById(R.id.cancle);

        adcardText.setVisibility(View.VISIBLE);

        txtexit.setOnClickListener(new ExitClickListener(this));


        txtcancel.setOnClickListener(new CancelClickListener(this));

        dialog.show();
    }

    /**
     * Wires the drawer, pager, ads and purchase button. Each view lookup expects
     * activity_navigation_drawer to define that id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        v(toolbar);

        Bundle extras = new Bundle();

        myBundle = new Bundle();

        drawerLayout = findViewById(R.id.drawer_layout);
        c_2 mToggle = new c_2(this, //host Activity
                drawerLayout, //DrawerLayout object
                toolbar, //Toolbar object
                R.string.navigation_drawer_open, //"open drawer" string resource
                R.string.navigation_drawer_close); //"close drawer" string resource
        // Register the toggle as a drawer listener
        if (drawerLayout.u == null) {
            // drawerLayout.u may still be null here, so it is created before mToggle is added.
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(mToggle);
        // Sync the toggle with the current state of the start drawer
        DrawerLayout toggleDrawer = mToggle.b;
        View startDrawer = toggleDrawer.d(Gravity.START);
        // Passes 1.0F if the start drawer exists and is open, and 0.0F if it is closed or absent.
        mToggle.e((startDrawer != null && toggleDrawer.m(startDrawer)) ? 1.0F : 0.0F);
        if (mToggle.e) {
            d_2 slider = mToggle.c;
            DrawerLayout indicatorDrawer = mToggle.b;
            View openDrawer = indicatorDrawer.d(Gravity.START);
            // Uses mToggle.g when the start drawer is open and mToggle.f otherwise.
            int contentDescription = (openDrawer != null && indicatorDrawer.m(openDrawer)) ? mToggle.g : mToggle.f;
            // The warning is logged at most once, because mToggle.i is set right after logging.
            if (!mToggle.i && !mToggle.a.b()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                mToggle.i = true;
            }
            mToggle.a.a(slider, contentDescription);
        }
        navigationView = findViewById(R.id.nav_view);

        final Bundle navigationItem = new Bundle();
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);


        // Lets the device lock normally even while this window keeps the screen on.
        MainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);


        SharedPreferences mjroPref = getSharedPreferences("myprefs",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor mjroEditor = mjroPref.edit();


        prefs = getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);
        editor = prefs.edit();

        // isLockScreenEnabled is written only when startService does not throw. On
        // IllegalArgumentException the stored value stays as it was.
        try {
            startService(new Intent(this, LockScreenService.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            editor.putBoolean("isLockScreenEnabled", true);
            editor.apply();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


        morebtn = findViewById(R.id.morebtn);


        alarm = findViewById(R.id.setalam);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);


        rightButton = findViewById(R.id.clockRight1Btn);
        digitalclock = findViewById(R.id.digitalclock);
        leftButton = findViewById(R.id.clockLeft1Btn);
        pager = findViewById(R.id.clockViewPager);
        indicator = findViewById(R.id.clockIndicator);

        pager.setOnClickListener(new PagerClickListener(this));

        alarm.setOnClickListener(new AlarmClickListener(this));


        digitalclock.setOnClickListener(new DigitalClickListener(this));


        rightButton.setOnClickListener(new RightClickListener(this));

        ClockPagerAdapter adapter = new ClockPagerAdapter(n());

        // Pages are added in this order, so index 0 is the analog clock and index 7 the date page.
        // Every fragment gets a matching empty title so both lists stay the same length.
        AnalogFragment analogClockFragment = new AnalogFragment();
        adapter.fragments.add(analogClockFragment);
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

        pager.setAdapter(adapter);
        // With eight pages, a limit of 8 keeps every page alive whichever one is showing, so
        // fragments keep their state while swiping.
        pager.setOffscreenPageLimit(8);
        indicator.setViewPager(pager);


        FirebaseAnalytics.getInstance(this);

        leftButton.setOnClickListener(new LeftClickListener(this));


        morebtn.setOnClickListener(new MoreClickListener(this));

        y();


        mInterstitialAd = new l(MainActivity.this);
        mInterstitialAd.c(getResources().getString(R.string.interstitiel_id));


        // ADs Free

        if (!x) {

            // The interstitial request is built and loaded only when x is false.
            c.f.b.b.a.e_2.a_2 builder = new c.f.b.b.a.e_2.a_2();
            c.f.b.b.a.e_2 request = new c.f.b.b.a.e_2(builder);
            mInterstitialAd.b(request);

            String str = "with Ads";
            Log.d("Perchases_fullScreen", str);

        } else {
            String str = "Ads Free";
            Log.d("Perchases_fullScreen", str);

        }
        // q is assigned in both branches, so it holds an unloaded instance when x is true.
        q = mInterstitialAd;


        // Loading Dialog


        mProgressDialog = new ProgressDialog(MainActivity.this);
        mProgressDialog.setCancelable(true);


        purches = findViewById(R.id.adpurches);
        purches.setVisibility(View.VISIBLE);

        // A purchase starts only when billing.i reports the product as not owned. Otherwise the
        // button is hidden and a toast is shown.
        purches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View param1View) {
                MainActivity activity = MainActivity.this;
                if (!activity.u.i(activity.getString(R.string.product_id))) {
                    c.b.a.a.a.c_2 billing = activity.u;
                    String productId = activity.getString(R.string.product_id);
                    // Without billing.b, or with an empty product id, the click does nothing.
                    if (billing.b != null && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty("inapp")) {
                        try {
                            String payloadPrefix = "inapp:" + productId;
                            // For product id "pro" this gives "inapp:pro:" followed by a random
                            // UUID, so every attempt has a distinct payload.
                            String payload = payloadPrefix + ":" + UUID.randomUUID().toString();
                            billing.m(payload);
                            Bundle buyBundle = billing.b.s5(3, billing.c_4, productId, "inapp", payload);
                            if (buyBundle != null) {
                                int responseCode = buyBundle.getInt("RESPONSE_CODE");
                                // 0 means the purchase screen can start and 7 means the item is
                                // already owned. Any other code is reported as error 101, and a
                                // null bundle does nothing.
                                if (responseCode == 0) {
                                    PendingIntent buyIntent = (PendingIntent) buyBundle.getParcelable("BUY_INTENT");
                                    if (buyIntent != null) {
                                        // The result comes back through onActivityResult with
                                        // request code 32459, so the handler there must check this
                                        // same value.
                                        activity.startIntentSenderForResult(buyIntent.getIntentSender(), 32459,
                                                new Intent(), 0, 0, 0);
                                    } else {
                                        // A missing BUY_INTENT is reported as error 103.
                                        billing.l(103, null);
                                    }
                                } else if (responseCode == 7) {
                                    // Already owned: refresh the caches and restore the purchase
                                    c.b.a.a.a.b_2 products = billing.e;
                                    // The product cache is checked first, then subscriptions.
                                    // billing.j() runs only when neither holds the id.
                                    products.j();
                                    if (!products.b.containsKey(productId)) {
                                        c.b.a.a.a.b_2 subscriptions = billing.f;
                                        subscriptions.j();
                                        if (!subscriptions.b.containsKey(productId)) {
                                            billing.j();
                                        }
                                    }
                                    c.b.a.a.a.g_2 details = billing.h(productId, billing.e);
                                    // A failed billing.g check reports error 104 and leaves x
                                    // unchanged.
                                    if (!billing.g(details)) {
                                        Log.i("iabv3", "Invalid or tampered merchant id!");
                                        billing.l(104, null);
                                    } else if (billing.g != null) {
                                        if (details == null) {
                                            billing.h(productId, billing.f);
                                        }
                                        if (productId == activity.getResources().getString(R.string.product_id)) {
                                            x = Boolean.TRUE;
                                        }
                                    }
                                } else {
                                    billing.l(101, null);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from the request is logged and passed on as error 110.
                            Log.e("iabv3", "Error in purchase", e);
                            billing.l(110, e);
                        }
                    }
                } else {
                    purches.setVisibility(View.INVISIBLE);
                    Toast.makeText(MainActivity.this, "Already Purchase", Toast.LENGTH_SHORT).show();
                }
            }
        });

        x();

    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }


    /**
     * Request code 25 must match the code used when asking for the alarm permission. Other codes
     * go straight to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 25: {

                // If request is granted, results array length is 1
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Opens the system set-alarm screen with a preset label. An empty results
                    // array, as when the request is interrupted, takes the toast branch instead.
                    Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
                    intent.putExtra(AlarmClock.EXTRA_MESSAGE, "Smart Night Clock Alarm");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Grant Alarm Permission", Toast.LENGTH_SHORT).show();
                }
                break;

            }


        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * finish() does not return early. The dialog cancel and super.onResume still run on this pass
     * even when a call is active.
     */
    @Override
    public void onResume() {
        TelephonyManager mngr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        int callState = mngr.getCallState();
        if (callState != TelephonyManager.CALL_STATE_IDLE) {
            finish();
        }

        // Closes a loading dialog left showing when the user comes back.
        mProgressDialog.cancel();
        super.onResume();

    }

    /**
     * Fragments and titles are parallel lists filled in page order. c() reports the fragment
     * count.
     */
    public static class ClockPagerAdapter extends b.n.a.q {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public ClockPagerAdapter(j_2 fm) {
            super(fm);
        }

        @Override
        public int c() {
            return fragments.size();
        }
    }
}
