/*
 * Robolectric tests for MainActivity's home screen. They cover the eight-page clock pager with its
 * arrow buttons and indicator, the navigation drawer and where each item leads, the alarm
 * permission request, the live wallpaper chooser, the remove-ads purchase through a replaced
 * BillingProcessor, and the exit dialog shown on back. Every test gets a freshly set-up activity
 * from launch(). The click() and slide() helpers drain the main looper, so posted work and drawer
 * motion finish before a test reads state. Started activities are taken from the shadow one at a
 * time, so each check consumes the start it inspects.
 */
package com.example.nightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.AlarmClock;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import app.nightclock.ui.BaseActivity;
import app.nightclock.ui.fragments.AlarmFragment;
import app.nightclock.ui.fragments.AnalogFragment;
import app.nightclock.ui.fragments.DateFragment;
import app.nightclock.ui.fragments.DigitalFragment;
import app.nightclock.ui.fragments.SettingsFragment;
import app.nightclock.ui.fragments.StopwatchFragment;
import app.nightclock.ui.fragments.TimerFragment;
import app.nightclock.ui.fragments.WorldClockFragment;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.example.nightclock.DigitalClockNew.MyWallpaperService;
import com.example.nightclock.DigitalClockNew.SetWallpaperActivity;
import com.example.nightclock.World_Clock.World_clockacivity;
import com.example.nightclock.catogaries.SelectedActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // setup() drives create, start, resume and visible. The idle then runs anything the
        // activity posted while starting, such as pager or indicator work.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Draining the looper after the click lets handlers posted by it, such as page changes or
        // permission requests, run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide: frames pass and the window is drawn, which moves the drawer on. */
    private void slide() {
        // Forty steps of 20 ms give 800 ms of looper time. Drawing the decor view at each step is
        // what lets the drawer's movement advance, and the tests take that span as enough for a
        // full open or close.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Eight pages in order; the arrows move one page and stop at the first and last pages. */
    @Test
    public void arrowsStepThroughTheEightPages() {
        // getItem returns a fragment for a position, so collecting their classes pins the exact
        // page order, not just the count.
        MainActivity.ClockPagerAdapter adapter = (MainActivity.ClockPagerAdapter) activity.pager.getAdapter();
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.getItem(i).getClass());
        }
        assertEquals(Arrays.asList(AnalogFragment.class, DigitalFragment.class, WorldClockFragment.class,
                AlarmFragment.class, TimerFragment.class, StopwatchFragment.class, SettingsFragment.class,
                DateFragment.class), pages);
        // The indicator holds one child per page, matching the adapter's eight.
        assertEquals(8, activity.indicator.getChildCount());

        // Left on the first page stays at 0. Seven rights then reach 1 through 7, an eighth right
        // stays at 7 because it is the last page, and a left goes back to 6.
        click(R.id.clockLeft1Btn);
        assertEquals(0, activity.pager.getCurrentItem());
        for (int page = 1; page <= 7; page++) {
            click(R.id.clockRight1Btn);
            assertEquals(page, activity.pager.getCurrentItem());
        }
        click(R.id.clockRight1Btn);
        assertEquals(7, activity.pager.getCurrentItem());
        click(R.id.clockLeft1Btn);
        assertEquals(6, activity.pager.getCurrentItem());
    }

    /** The toolbar toggle opens the drawer; picking a menu item closes it. */
    @Test
    public void toolbarToggleOpensTheDrawerAndAPickClosesIt() {
        // The drawer toggle is looked up as an ImageButton child of the toolbar. If there are
        // several, the last one found is used.
        View toolbar = activity.findViewById(R.id.toolbar);
        ImageButton toggle = null;
        for (int i = 0; i < ((android.view.ViewGroup) toolbar).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) toolbar).getChildAt(i);
            if (child instanceof ImageButton) {
                toggle = (ImageButton) child;
            }
        }
        toggle.performClick();
        slide();
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));

        // performIdentifierAction runs the navigation listener as a tap on that item would, which
        // must both close the drawer and start World_clockacivity.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_world_clock, 0);
        slide();
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(World_clockacivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each drawer item opens its screen. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        // Pairs of menu item id and the activity class that item must start.
        Object[][] routes = {
                {R.id.nav_screen_saver, ScreenSaver_Button.class},
                {R.id.nav_screen_saver_colour, SetScreenSaverActivity.class},
                {R.id.nav_emoji_screen_saver, Set_EmojiScreenSaver.class},
                {R.id.nav_digital_wallpaper, SetWallpaperActivity.class},
                {R.id.nav_clock_wallpapers, SelectedActivity.class},
                {R.id.nav_world_clock, World_clockacivity.class},
        };
        // The menu size must equal the number of routes, so with distinct ids every item in the
        // drawer is checked below.
        assertEquals(routes.length, activity.navigationView.getMenu().size());
        for (Object[] route : routes) {
            activity.navigationView.getMenu().performIdentifierAction((Integer) route[0], 0);
            assertEquals(((Class<?>) route[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The alarm icon asks for the alarm permission; granted opens Set Alarm, denied shows a toast. */
    @Test
    public void alarmIconAsksForThePermissionThenSetsAnAlarm() {
        // The first tap has no SET_ALARM permission, so the activity requests it with request code
        // 25, and only that code is fed back below.
        click(R.id.setalam);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(25, request.requestCode);
        assertEquals(Manifest.permission.SET_ALARM, request.requestedPermissions[0]);

        // A denied result only shows the toast. A granted one starts ACTION_SET_ALARM with the
        // app's alarm message as EXTRA_MESSAGE.
        activity.onRequestPermissionsResult(25, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Grant Alarm Permission", ShadowToast.getTextOfLatestToast());

        activity.onRequestPermissionsResult(25, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent alarm = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals("Smart Night Clock Alarm", alarm.getStringExtra(AlarmClock.EXTRA_MESSAGE));

        // Already granted: the alarm page's button goes straight to Set Alarm.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_ALARM);
        // With the permission already held, no request is made and Set Alarm starts directly from
        // this button.
        click(R.id.set_alarm);
        assertEquals(AlarmClock.ACTION_SET_ALARM, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** The digital-clock icon opens the live wallpaper chooser with MyWallpaperService. */
    @Test
    public void digitalIconOpensTheWallpaperChooser() {
        click(R.id.digitalclock);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser intent must name MyWallpaperService in this app as the live wallpaper
        // component, so the system chooser preselects it.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, MyWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /** The remove-ads icon starts the library's purchase of product_id; nothing is owned. */
    @Test
    public void removeAdsIconStartsThePurchase() {
        List<String> purchases = new ArrayList<>();
        boolean[] owned = {false};
        // Replaces the activity's billing processor with an anonymous subclass built with a null
        // key and the activity as handler. isPurchased reports the owned flag, and purchase
        // records each product id before deferring to the library. The one-element array lets the
        // test flip ownership from outside the anonymous class.
        activity.billingProcessor = new BillingProcessor(activity, null, activity) {
            @Override
            public boolean isPurchased(String productId) {
                return owned[0];
            }

            @Override
            public boolean purchase(Activity buyer, String productId) {
                purchases.add(productId);
                return super.purchase(buyer, productId);
            }
        };
        click(R.id.adpurches);
        // With nothing owned, one click starts exactly one purchase of "remove_ads". No purchase
        // completes, so the ad-free flag stays false and the icon stays visible.
        assertEquals(Arrays.asList("remove_ads"), purchases);
        assertFalse(BaseActivity.isAdFree);
        assertEquals(View.VISIBLE, activity.purches.getVisibility());

        // Once the product reports owned, a click makes no new purchase call (the size stays 1).
        // Instead it hides the icon with INVISIBLE, which keeps its layout space, and shows the
        // toast.
        owned[0] = true;
        click(R.id.adpurches);
        assertEquals(1, purchases.size());
        assertEquals(View.INVISIBLE, activity.purches.getVisibility());
        assertEquals("Already Purchase", ShadowToast.getTextOfLatestToast());
    }

    /** Back opens the exit dialog; stars set the label, Cancel closes it, Exit closes the app. More opens the page. */
    @Test
    public void backOpensTheExitDialog() {
        // Back shows the exit dialog instead of finishing, with its progress bar gone at first.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.dialog.isShowing());
        assertEquals(View.GONE, ((ProgressBar) activity.dialog.findViewById(R.id.progresss)).getVisibility());
        RatingBar stars = activity.dialog.findViewById(R.id.ratingBar);
        stars.setRating(1);
        assertEquals("Very bad", activity.starTxt.getText().toString());
        stars.setRating(5);
        assertEquals("Awesome, I love it", activity.starTxt.getText().toString());

        // Cancel only dismisses the dialog; the activity keeps running.
        activity.dialog.findViewById(R.id.cancle).performClick();
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Back opens the dialog again, and Exit both dismisses it and finishes the activity.
        activity.onBackPressed();
        activity.dialog.findViewById(R.id.btnexit).performClick();
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.isFinishing());

        // The More button opens the more_apps_url string resource with ACTION_VIEW.
        click(R.id.morebtn);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(activity.getString(R.string.more_apps_url), more.getDataString());
    }
}
