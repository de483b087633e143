/*
 * Lets the lock dialog's handlers reach the switch and its stored flag without knowing the
 * fragment.
 */
package app.theme;

import android.widget.CompoundButton;

/** The program's lock-screen switch and its stored flag, which the lock dialog's handlers turn off. */
public interface LockScreenHolder {

    CompoundButton getLockScreenSwitch();

    boolean getLockEnabled();

    void setLockEnabled(boolean enabled);
}
