/*
 * Counts down a number of minutes typed into an EditText and shows what is left as mm:ss. Every
 * button press first cancels any running CountDownTimer, so at most one timer runs. Stop ends
 * there. Start checks for input and then builds and starts a fresh timer.
 */
package app.nightclock.ui.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.util.Locale;

/** Page 5: a countdown of the entered minutes, shown as mm:ss down to 00:00. */
public class TimerFragment extends Fragment implements View.OnClickListener {

    public EditText minutes;
    public TextView timeLeft;
    /**
     * Null until the first Start. Kept so that the next press can cancel it.
     */
    public CountDownTimer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timer, container, false);
        minutes = view.findViewById(R.id.minutes);
        timeLeft = view.findViewById(R.id.time_left);
        view.findViewById(R.id.timer_start).setOnClickListener(this);
        view.findViewById(R.id.timer_stop).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Cancelling first means Start while a timer runs restarts it from the entered minutes.
        if (timer != null) {
            timer.cancel();
        }
        if (v.getId() == R.id.timer_stop) {
            return;
        }
        // Empty input gets a toast and no timer. Text that Long.parseLong cannot read throws from
        // the next statement.
        if (TextUtils.isEmpty(minutes.getText())) {
            Toast.makeText(getActivity(), "Enter the minutes", Toast.LENGTH_SHORT).show();
            return;
        }
        // Minutes are turned into milliseconds, with a tick every second: 5 minutes gives 300000
        // ms.
        timer = new CountDownTimer(Long.parseLong(minutes.getText().toString()) * 60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 before dividing rounds up, so 59001 ms shows as 60 seconds, "01:00",
                // and 59000 ms as "00:59".
                long seconds = (millisUntilFinished + 999) / 1000;
                timeLeft.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // onFinish sets the zero reading, because the last tick can leave "00:01" showing.
                timeLeft.setText("00:00");
            }
        }.start();
    }
}
