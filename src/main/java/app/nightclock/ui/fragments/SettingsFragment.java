/*
 * Binds the lock-screen switch to a stored flag and to LockScreenService. onCreateView opens the
 * shared prefs, sets the switch from the flag and only then attaches the listener. On each toggle,
 * onCheckedChanged starts or stops the service and writes the new state. Through LockScreenHolder,
 * the lock dialog's handlers can read the switch and flag and turn them off.
 */
package app.nightclock.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.theme.LockScreenHolder;

import com.example.nightclock.LockScreenService;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/**
 * Page 7: the lock-screen switch. It shows "isLockScreenEnabled" of the prefs MainActivity uses;
 * on starts LockScreenService and stores true, off stops it and stores false.
 */
public class SettingsFragment extends Fragment implements LockScreenHolder, CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView. It is exposed through getLockScreenSwitch for the lock dialog's
     * handlers.
     */
    public CompoundButton lockScreenSwitch;
    /**
     * Set in onCreateView. getLockEnabled and setLockEnabled fail with a null pointer if either is
     * called before the view is created.
     */
    public SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        prefs = getActivity().getSharedPreferences(getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);
        lockScreenSwitch = view.findViewById(R.id.lock_screen_switch);
        // The checked state is set before the listener is attached, so restoring a stored true
        // does not start the service a second time.
        lockScreenSwitch.setChecked(getLockEnabled());
        lockScreenSwitch.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The same explicit intent serves both branches. stopService on a service that is not
        // running does nothing.
        Intent service = new Intent(getActivity(), LockScreenService.class);
        if (isChecked) {
            getActivity().startService(service);
        } else {
            getActivity().stopService(service);
        }
        // The flag is written after the service call, so the stored value follows the switch even
        // when toggled in code.
        setLockEnabled(isChecked);
    }

    @Override
    public CompoundButton getLockScreenSwitch() {
        return lockScreenSwitch;
    }

    @Override
    public boolean getLockEnabled() {
        // The flag defaults to false when it has never been stored.
        return prefs.getBoolean("isLockScreenEnabled", false);
    }

    @Override
    public void setLockEnabled(boolean enabled) {
        // apply writes asynchronously. A read made right after this call still sees the new value
        // from the in-memory prefs.
        prefs.edit().putBoolean("isLockScreenEnabled", enabled).apply();
    }
}
