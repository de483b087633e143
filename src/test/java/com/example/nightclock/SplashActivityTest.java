/*
 * Robolectric tests for SplashActivity's routing. A plain launch hands off to MainActivity after a
 * 4.5 s delay. A "content_type" extra of "self" restarts the splash at once, and "app" with an
 * "appid" opens that URL at once. Any other extras are passed on to MainActivity after the same
 * delay.
 */
package com.example.nightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch(Intent intent) {
        // Each launch builds a separate splash from the given intent, so the starts read below
        // belong to that instance.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The splash shows its layout and, 4.5 s later, opens MainActivity and finishes. */
    @Test
    public void opensMainActivityAfterFourAndAHalfSeconds() {
        SplashActivity splash = launch(new Intent());
        // setup() leaves exactly one child under the content frame: the layout the splash set.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        // At 4.4 s nothing has started and the splash is still running. Another 200 ms passes the
        // 4.5 s mark, when MainActivity starts and the splash finishes. The interstitial is still
        // not loaded at that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(new ComponentName(splash, MainActivity.class), next.getComponent());
        assertTrue(splash.isFinishing());
        assertFalse(splash.interstitialAd.isLoaded());
    }

    @Test
    public void notificationExtrasChooseTheNextScreen() {
        // "self" restarts SplashActivity during setup itself, with no delay, and finishes this
        // one.
        SplashActivity self = launch(new Intent().putExtra("content_type", "self"));
        Intent restart = shadowOf(self).getNextStartedActivity();
        assertEquals(new ComponentName(self, SplashActivity.class), restart.getComponent());
        assertTrue(self.isFinishing());

        // "app" with an appid opens that URL at once as a browsable ACTION_VIEW, and the splash
        // finishes.
        SplashActivity other = launch(new Intent().putExtra("content_type", "app")
                .putExtra("appid", "https://example.com/app"));
        Intent view = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/app", view.getDataString());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(other.isFinishing());

        // Other extras start nothing right away. After 4.5 s MainActivity starts with the same
        // extras, so title arrives as "hello".
        SplashActivity extras = launch(new Intent().putExtra("title", "hello"));
        assertNull(shadowOf(extras).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        Intent main = shadowOf(extras).getNextStartedActivity();
        assertEquals(new ComponentName(extras, MainActivity.class), main.getComponent());
        assertEquals("hello", main.getStringExtra("title"));
        assertTrue(extras.isFinishing());

        // a content type with no URL to open goes on like other extras
        SplashActivity noUrl = launch(new Intent().putExtra("content_type", "app"));
        // Without an appid, "app" falls through to the delayed MainActivity route.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(new ComponentName(noUrl, MainActivity.class), shadowOf(noUrl).getNextStartedActivity().getComponent());
    }
}
