package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J18: the lock dialog's handlers turn the lock switch and its flag off. */
@RunWith(RobolectricTestRunner.class)
public class LockDialogHandlersTest {

    private AppCompatActivity main;
    private Switch lockSwitch;
    private boolean lockEnabled = true;
    private AlertDialog dialog;

    @Before
    public void showDialogOverTheLockSwitch() {
        main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        lockSwitch = new Switch(main);
        lockSwitch.setChecked(true);
        LockScreenHolder holder = new LockScreenHolder() {
            @Override
            public CompoundButton getLockScreenSwitch() {
                return lockSwitch;
            }

            @Override
            public boolean getLockEnabled() {
                return lockEnabled;
            }

            @Override
            public void setLockEnabled(boolean enabled) {
                lockEnabled = enabled;
            }
        };
        dialog = new AlertDialog.Builder(main)
                .setPositiveButton("Settings", new OpenSettingsClickListener(main, holder))
                .setNegativeButton("Dismiss", new DismissClickListener(holder))
                .show();
    }

    private void click(int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lockSwitch.isChecked());
        assertFalse(lockEnabled);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissTurnsTheLockOff() {
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void openSettingsShowsTheAppDetailsAndTurnsTheLockOff() {
        click(DialogInterface.BUTTON_POSITIVE);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + main.getPackageName(), details.getDataString());
    }
}
