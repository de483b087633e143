// Stand-in for Facebook Audience Network's Ad: the common type of its ad objects (none ever loads).
package com.facebook.ads;

/**
 * No methods here, unlike Audience Network's Ad, which declares destroy and getPlacementId.
 */
public interface Ad {
}
