/*
 * Stores the context passed to each new instance in a static field that any code can read. The
 * most recently constructed instance wins.
 */
package core.engine.clock.context;

import android.content.Context;

/**
 * Keeps the application context it is given.
 */
public class AppContextHolder {
    public static Context appContext;

    public AppContextHolder(Context context) {
        appContext = context;
    }
}
