/*
 * Shows the splash layout, starts the Audience Network SDK if it is not running yet, prepares an
 * interstitial ad, and initialises Firebase. An ad request is sent only when isAdFree is false.
 * The intent extras then decide where to go next. With no extras, SplashStartRunnable runs after
 * 4500 ms. With content_type "self", a fresh SplashActivity is started. With an "appid" extra,
 * that value is opened as a browsable URI in a new, cleared task. Any other extras lead to
 * SplashExtrasRunnable after 4500 ms.
 */
package com.example.nightclock;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import app.clock.common.AudienceInitListener;
import app.clock.common.SplashExtrasRunnable;
import app.clock.common.SplashStartRunnable;
import app.nightclock.ui.ToolbarActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.FirebaseApp;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class SplashActivity extends ToolbarActivity {


    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is added, so this call comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activty);

        // The guard skips a second SDK initialisation when the activity is created again while the
        // SDK is already running.
        if (!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds.buildInitSettings(this)
                    .withInitListener(new AudienceInitListener())
                    .initialize();
        }

        AdSettings.addTestDevice("TEST_DEVICE_HASH");

        //*****Interstitial Ads

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstitiel_id1));
        // When isAdFree is true, the ad unit id is still set but no request is sent, so the
        // interstitial never loads an ad.
        if(!isAdFree) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            interstitial.loadAd(adRequest);
            Log.d("Perchases_fullScreen", "with Ads");
        }else
        {
            Log.d("Perchases_fullScreen", "Ads Free");
        }
        // interstitialAd and interstitial refer to the same object, so both see the same loaded
        // ad.
        interstitialAd = interstitial;

        FirebaseApp.initializeApp(this);

        //*****For getting notification data
        if (getIntent().getExtras() == null) {

            // The Handler is bound to the main thread's looper, so the runnable runs on the UI
            // thread 4500 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new SplashStartRunnable(this),
                    4500);
        }
        else
        {
            // Bundle.getString returns null for an extra that is not a String, so such extras are
            // logged as "null".
            for (String key : getIntent().getExtras().keySet()) {
                Log.d("NotificationCall", "Key: " + key + " Value: " + getIntent().getExtras().getString(key));
            }


            String contentType = getIntent().getExtras().getString("content_type");

            // contentType must be non-null to enter this branch. For example, content_type "promo"
            // with appid set opens the appid URI, while a null content_type falls to the delayed
            // runnable even when appid is present.
            if (contentType != null && (contentType.equals("self") || getIntent().getExtras().getString("appid") != null)) {
                if (contentType.equals("self")) {
                    // The new intent has no extras, so the new instance takes the no-extras path
                    // and its delayed SplashStartRunnable; finish removes the current instance.
                    Intent intent = new Intent(this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Uri.parse does no validation, so whatever string appid holds becomes the
                    // VIEW target.
                    String appUrl = getIntent().getExtras().getString("appid");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // NEW_TASK together with CLEAR_TASK starts the target in a fresh task with
                    // nothing beneath it, and finish then closes the splash.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            } else {

                // Extras that neither name "self" nor carry an appid end up here, and
                // SplashExtrasRunnable takes over after the same 4500 ms delay.
                Handler handler = new Handler();
                handler.postDelayed(new SplashExtrasRunnable(this),
                        4500);

            }


        }

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
