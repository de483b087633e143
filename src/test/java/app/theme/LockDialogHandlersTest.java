/*
 * Robolectric tests for OpenSettingsClickListener and DismissClickListener on a real AlertDialog
 * shown over MainActivity. Setup finds the SettingsFragment among the activity's fragments, turns
 * its lock switch on and forgets any activities started so far. Each test clicks one button. The
 * shared click helper then checks that the switch and the stored flag are both off and that the
 * dialog has closed.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.nightclock.ui.fragments.SettingsFragment;

import com.example.nightclock.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lock dialog's handlers, on a dialog over MainActivity's SettingsFragment, turn its switch and flag off. */
@RunWith(RobolectricTestRunner.class)
public class LockDialogHandlersTest {

    private MainActivity main;
    private SettingsFragment settings;
    private AlertDialog dialog;

    @Before
    public void showDialogOverTheLockSwitch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If no SettingsFragment is found, settings stays null and setup fails on the next line.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                settings = (SettingsFragment) fragment;
            }
        }
        settings.getLockScreenSwitch().setChecked(true);
        assertTrue(settings.getLockEnabled());
        // Cleared so that the only activity seen later is one started by a dialog button.
        shadowOf(main).clearNextStartedActivities();
        dialog = new AlertDialog.Builder(main)
                .setPositiveButton("Settings", new OpenSettingsClickListener(main, settings))
                .setNegativeButton("Dismiss", new DismissClickListener(settings))
                .show();
    }

    private void click(int button) {
        dialog.getButton(button).performClick();
        // Draining the looper lets the work queued by the click, such as closing the dialog,
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.getLockScreenSwitch().isChecked());
        assertFalse(settings.getLockEnabled());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissTurnsTheLockOff() {
        click(DialogInterface.BUTTON_NEGATIVE);
        // Dismiss must turn the lock off without opening any other screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void openSettingsShowsTheAppDetailsAndTurnsTheLockOff() {
        click(DialogInterface.BUTTON_POSITIVE);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details screen is addressed by a package: URI holding this app's own package name.
        assertEquals("package:" + main.getPackageName(), details.getDataString());
    }
}
