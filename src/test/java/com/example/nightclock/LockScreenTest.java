/*
 * Robolectric tests for LockScreen: the running service opens it on user-present, its left and
 * right buttons cycle the clock face and hands together, and a horizontal slide on the unlock text
 * finishes it.
 */
package com.example.nightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    @Test
    public void userPresentOpensLockScreen() {
        // A start from the service's broadcast path has no activity to attach to, so the launch
        // must carry FLAG_ACTIVITY_NEW_TASK, which the last assertion checks.
        Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreen.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void leftAndRightStepFaceAndNeedlesWrapping() {
        LockScreen screen = Robolectric.buildActivity(LockScreen.class).setup().get();
        // Stepping left from index 0 wraps to 6, so there are seven faces, 0 to 6. Face, hour,
        // minute and second indexes always move together.
        screen.left.performClick();
        assertEquals(6, screen.indexface);
        assertEquals(6, screen.hrindex);
        assertEquals(6, screen.miniIndex);
        assertEquals(6, screen.secindex);
        // Two rights from 6 go 6 → 0 → 1. Five more reach 6, and one more wraps back to 0 for
        // every index.
        screen.right.performClick();
        screen.right.performClick();
        assertEquals(1, screen.indexface);
        assertEquals(1, screen.secindex);
        for (int i = 0; i < 5; i++) {
            screen.right.performClick();
        }
        assertEquals(6, screen.indexface);
        screen.right.performClick();
        assertEquals(0, screen.indexface);
        assertEquals(0, screen.hrindex);
        assertEquals(0, screen.miniIndex);
        assertEquals(0, screen.secindex);
    }

    @Test
    public void slideAcrossTextUnlocks() {
        LockScreen screen = Robolectric.buildActivity(LockScreen.class).setup().get();
        // The width is only non-zero because setup() has laid the view out. The slide distances
        // below are fractions of it.
        int width = screen.unslideText.getWidth();
        assertTrue(width > 0);
        // A quarter-width slide leaves the activity running, while a slide of width − 1 finishes
        // it, so the unlock threshold lies between those two distances.
        slide(screen, width / 4f);
        assertFalse(screen.isFinishing());
        slide(screen, width - 1);
        assertTrue(screen.isFinishing());
    }

    /**
     * Sends only a down at x 0 and an up at x distance, both at y 10 and 100 ms apart, with no
     * move events between them. The unlock decision must therefore come from these two events
     * alone.
     */
    private static void slide(LockScreen screen, float distance) {
        long now = SystemClock.uptimeMillis();
        screen.unslideText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        screen.unslideText.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, distance, 10, 0));
    }
}
