/*
 * Shared mutable state: the field is static and process-wide, and it starts at dial 1.
 */
package app.clock.core.config;

/** The dial that AnalogWallpaperService draws: 1 to 36, four per category in SetClockActivity's order. */
public class ClockConfig {
    public static int selectedDial = 1;
}
