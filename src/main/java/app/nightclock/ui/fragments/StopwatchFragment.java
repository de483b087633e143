/*
 * Runs a stopwatch on a Chronometer, which counts up from the base time it is given. The time
 * already counted is kept in stoppedAt while stopped, and running guards Start and Stop against
 * repeat taps.
 */
package app.nightclock.ui.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/** Page 6: a stopwatch; Stop keeps the time shown, Start goes on from it, Reset sets it to zero. */
public class StopwatchFragment extends Fragment implements View.OnClickListener {

    /**
     * Counts from its base, measured on the elapsedRealtime clock. The time shown is now minus
     * base.
     */
    public Chronometer chronometer;
    /**
     * Milliseconds counted before the last Stop; zero after a reset.
     */
    public long stoppedAt;
    /**
     * A Start while running, or a Stop while stopped, falls through and does nothing.
     */
    public boolean running;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stopwatch, container, false);
        chronometer = view.findViewById(R.id.chronometer);
        view.findViewById(R.id.stopwatch_start).setOnClickListener(this);
        view.findViewById(R.id.stopwatch_stop).setOnClickListener(this);
        view.findViewById(R.id.stopwatch_reset).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.stopwatch_start && !running) {
            // Moving the base back by stoppedAt resumes the count. For example, stopped at 5000 ms
            // and restarted at now = 20000, the base becomes 15000 and the display continues from
            // 0:05.
            chronometer.setBase(now - stoppedAt);
            chronometer.start();
            running = true;
        } else if (v.getId() == R.id.stopwatch_stop && running) {
            chronometer.stop();
            // Taken from the same now, so a restart adds no gap. Stopped 5000 ms after a base of
            // 10000, stoppedAt is 5000.
            stoppedAt = now - chronometer.getBase();
            running = false;
        } else if (v.getId() == R.id.stopwatch_reset) {
            // Reset does not change running: a running watch goes on from zero, and a stopped one
            // stays stopped at zero.
            chronometer.setBase(now);
            stoppedAt = 0;
        }
    }
}
