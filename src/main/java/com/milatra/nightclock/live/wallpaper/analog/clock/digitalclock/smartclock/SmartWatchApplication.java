/*
 * Sets up the app when the process starts. It forces dark mode, builds an ad-unit configuration
 * from string resources, and fills a premium-helper builder with activity classes, layouts, a
 * default SKU, ad IDs, timing values and legal URLs. It then checks that builder, throwing
 * IllegalArgumentException at the first missing setting, and creates the shared j_2 instance once
 * under a lock. Last, it either registers a debug subscription offer in that instance or logs a
 * warning, so any change to the resources or builder values must still pass every check.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.billingclient.api.SkuDetails;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities.HomeScreen;
import com.zipoapps.ads.config.AdManagerConfiguration;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import org.json.JSONException;

import i.q.c.f_2;
import i.q.c.j_2;
import i.q.c.w.b;
import i.q.c.y.c.g_2;

import java.util.HashMap;

import l.s.c.l_2;

public class SmartWatchApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Every activity uses night resources, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        //ads
        final AdManagerConfiguration configuration = new AdManagerConfiguration.Builder()
                .bannerAd(getString(R.string.banner_ad))
                .interstitialAd(getString(R.string.interstitial_ad))
                .rewardedAd(getString(R.string.reward_ad))
                .nativeAd(getString(R.string.native_ad))
                .exitBannerAd(getString(R.string.banner_ad))
                .exitNativeAd(getString(R.string.native_ad))
                .build();

        PremiumHelperConfiguration.a builder = new PremiumHelperConfiguration.a(false);
        {
            // The builder's fields are set directly. The main activity class stored in i_4 is the
            // one the first check below requires.
            l_2.g(Appintro.class, "introActivityClass");
            builder.j = Appintro.class;

            l_2.g(HomeScreen.class, "mainActivityClass");
            builder.i_4 = HomeScreen.class;

            String defaultSku = getString(R.string.sub_monthly);
            l_2.g(defaultSku, "defaultSku");
            // The default SKU goes into builder map b under key b.k.a. The same resource is read
            // again near the end for the debug offer.
            builder.b.put(b.k.a, defaultSku);

            // Each layout array holds exactly one layout. The checks below reject empty arrays
            // unless builder.m is set.
            int[] startLikeProActivityLayout = new int[]{R.layout.start_like_pro_modern};
            l_2.g(startLikeProActivityLayout, "startLikeProActivityLayout");
            builder.d = startLikeProActivityLayout;

            int[] relaunchPremiumActivityLayout = new int[]{R.layout.relaunch_premium_modern};
            l_2.g(relaunchPremiumActivityLayout, "relaunchPremiumActivityLayout");
            builder.g = relaunchPremiumActivityLayout;

            int[] relaunchOneTimeActivityLayout = new int[]{R.layout.relaunch_one_time_modern};
            l_2.g(relaunchOneTimeActivityLayout, "relaunchOneTimeActivityLayout");
            builder.h = relaunchOneTimeActivityLayout;

            g_2.b rateDialogMode = g_2.b.VALIDATE_INTENT;
            l_2.g(rateDialogMode, "rateDialogMode");
            // The enum is stored as its name() string, because map b holds only strings.
            builder.b.put(b.w.a, rateDialogMode.name());

            l_2.g(configuration, "admobConfiguration");

            //set ad
            l_2.g(configuration, "admobConfiguration");

            AdManagerConfiguration configuration1 = configuration;
            l_2.g(configuration1, "configuration");

            {
                // Missing IDs are stored as "" so the map never gets null for these keys. The
                // interstitial ID is stored without that substitution.
                String banner = configuration1.getBanner();
                builder.b.put(b.n.a, banner == null ? "" : banner);
                builder.b.put(b.o.a, configuration1.getInterstitial());
                builder.b.put(b.p.a, configuration1.getNative() == null ? "" : configuration1.getNative());
                builder.b.put(b.q.a, configuration1.getRewarded() == null ? "" : configuration1.getRewarded());
                builder.b.put(b.r.a, configuration1.getExit_banner() == null ? "" : configuration1.getExit_banner());
                builder.b.put(b.s_3.a, configuration1.getExit_native() == null ? "" : configuration1.getExit_native());
            }


            builder.b.put(b.C.a, String.valueOf(true));


            // The same type value is paired with 20 under G/H and with 120 under D/E.
            b.b_2 type = b.b_2.SESSION;
            l_2.g(type, "type");
            builder.a(b.G, 20L);
            builder.a(b.H, type);

            builder.l_3 = true;
            {
                l_2.g(type, "type");
                builder.a(b.D, 120L);
                builder.a(b.E, type);
            }

            String str = getString(R.string.terms_conditions_url);
            l_2.g(str, "url");


            {
                // Both the terms URL and the privacy URL are required by the checks that follow.
                builder.b.put(b.y.a, str);
                String str2 = getString(R.string.privacy_policy_url);
                l_2.g(str2, "url");

                HashMap<String, String> map = builder.b;
                map.put(b.z_2.a, str2);
            }

            // Any failed check throws from Application.onCreate, which stops the app from
            // starting.
            if (builder.i_4 == null) {
                throw new IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.");
            }
            if (!builder.m && builder.d.length == 0) {
                throw new IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.");
            }
            if (!builder.m && builder.g.length == 0) {
                throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.");
            }
            if (!builder.m && builder.h.length == 0) {
                throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.");
            }

            String str3 = builder.b.get(b.k.a);
            if (str3 == null || str3.length() == 0) {
                throw new IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.");
            } else {
                // Rule for the one-time pair: both keys absent passes, and both non-empty passes.
                // An empty string in either key fails, and so does one key set without the other.
                // For example, str4 "x" with str5 null throws. This method sets neither key.
                String str4 = builder.b.get(b.l_3.a);
                String str5 = builder.b.get(b.m.a);
                if ((str4 != null && str4.length() == 0) || (str5 != null && str5.length() == 0)) {
                    throw new IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty");
                } else if (str4 != null && str4.length() > 0) {
                    if (str5 == null || str5.length() == 0) {
                        throw new IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.");
                    }
                }
            }

            if (!builder.m && builder.b.get(b.l_3.a) != null && builder.h.length == 0) {
                throw new IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.");
            }

            // The banner ID may be empty if an interstitial ID is present. For example, banner ""
            // with a non-empty interstitial passes, and both empty throws.
            String str6 = builder.b.get(b.n.a);
            if ((str6 == null || str6.length() == 0)) {
                str6 = builder.b.get(b.o.a);
                if (str6 == null || str6.length() == 0) {
                    throw new IllegalArgumentException("Please provide ads configuration.");
                }

            }
            str6 = builder.b.get(b.y.a);
            if (str6 == null || str6.length() == 0) {
                throw new IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url");
            }

            str6 = builder.b.get(b.z_2.a);
            if (str6 == null || str6.length() == 0) {
                throw new IllegalArgumentException("PremiumHelper: You must configure Privacy url");
            }

            // This check applies only when l_2.b matches the value under b.W.a against "APPLOVIN".
            // In that case the value under b.Y.a must be non-empty.
            str6 = builder.b.get(b.W.a);
            if (l_2.b(str6, "APPLOVIN")) {
                str6 = builder.b.get(b.Y.a);
                if (str6 == null || str6.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined");
                }
            }


            Class<?> cls = builder.i_4;
            l_2.d(cls);
            // The builder fields are passed by position, so their order must match the
            // constructor's parameter list.
            final PremiumHelperConfiguration appConfiguration = new PremiumHelperConfiguration(cls, builder.j, builder.k, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.a_4, builder.l_3, builder.m, builder.n, builder.b);

            l_2.g(this, "application");
            l_2.g(appConfiguration, "appConfiguration");

            // Create the PremiumHelper singleton only once
            if (j_2.y_2 == null) {
                // Double-checked creation: the outer test skips the lock once the instance exists,
                // and the inner test stops two threads that both passed the outer test from each
                // creating one.
                synchronized (j_2.w) {
                    if (j_2.y_2 == null) {
                        i.q.c.g_2 tracker = i.q.c.g_2.b;
                        // The g_2 tracker is created lazily and stored in its static field. If its
                        // a_4 record exists, the current time is written into it before the
                        // instance is built.
                        if (tracker == null) {
                            tracker = new i.q.c.g_2(null);
                            i.q.c.g_2.b = tracker;
                            l_2.d(tracker);
                        }
                        i.q.c.g_2.a startupData = tracker.a_4;
                        if (startupData != null) {
                            startupData.a_4 = System.currentTimeMillis();
                        }
                        j_2.y_2 = new j_2(this, appConfiguration, null);
                        j_2.b(j_2.y_2);
                    }
                }
            }
            j_2 instance = j_2.w.a();

            String sku = getString(R.string.sub_monthly);

            l_2.g(sku, "sku");
            l_2.g("$11.11", "price");

            String key = b.k.a;


            l_2.g(key, "key");
            l_2.g(sku, "sku");
            l_2.g("$11.11", "price");


            // When instance.g.k() is true, the SKU gets a "debug_" prefix (for example "abc"
            // becomes "debug_abc"), which replaces the value under key b.k.a. A SkuDetails parsed
            // from the JSON literal is then registered under that prefixed SKU.
            if (instance.g.k()) {
                String debugSku = "debug_" + sku;
                instance.g.e.a.put(key, debugSku);
                try {
                    instance.o.k.put(debugSku, new f_2(debugSku, "subs", new SkuDetails("{\n" +
                            "\"title\":\"Debug offer\",\n" +
                            "\"price\":\"" + "$11.11" + "\",\n" +
                            "\"type\":\"" + "subs" + "\",\n" +
                            "\"subscriptionPeriod\":\"P1Y\",\n" +
                            "\"freeTrialPeriod\":\"P1W\",\n" +
                            "\"description\":\"debug-offer\",\n" +
                            "\"price_amount_micros\":" + 890000 + ",\n" +
                            "\"price_currency_code\":\"USD\",\n" +
                            "\"productId\":\"" + debugSku + "\"\n" +
                            "}")));
                } catch (JSONException e) {
                    // JSONException is checked, so it is wrapped here because onCreate cannot
                    // declare it.
                    throw new RuntimeException(e);
                }
                // Returning here skips the warning below.
                return;
            }
            // Reached only when instance.g.k() is false, and then only a warning is logged and no
            // offer is registered.
            instance.d().k(6, null, "You are using the debug-only method on the PRODUCTION build. Please make sure you remove all test code!");
        }
    }
}
