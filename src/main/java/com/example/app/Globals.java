/*
 * Groups an app-wide holder whose constructor stores a context in a static field that every new
 * instance overwrites.
 */
package com.example.app;

import android.content.Context;

/**
 * App-wide holders.
 */
public class Globals {

    /**
     * Keeps the application context it is given.
     */
    public static class AppContextHolder {
        public static Context appContext;

        public AppContextHolder(Context context) {
            // The static field keeps the context after the instance itself is discarded.
            appContext = context;
        }
    }
}
