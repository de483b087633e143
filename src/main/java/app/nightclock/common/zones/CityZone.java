/*
 * Plain data holder for one world-clock row. CityClickListener uses zoneId for the clock and the
 * date, and displayName for the header and for World_Clock's extra.
 */
package app.nightclock.common.zones;

/**
 * One row of the world-clock list: a zone ID, its offset in whole hours as text, and its display name.
 */
public class CityZone {
    public String zoneId;
    /**
     * Kept as ready-to-show text; nothing in this class computes it.
     */
    public String offsetHours;
    public String displayName;

    public CityZone(String zoneId, String offsetHours, String displayName) {
        this.zoneId = zoneId;
        this.offsetHours = offsetHours;
        this.displayName = displayName;
    }
}
