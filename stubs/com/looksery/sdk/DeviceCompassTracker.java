// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): the
// device heading the engine reads.
package com.looksery.sdk;

public interface DeviceCompassTracker {
    /** The heading in degrees from north, or NaN when unknown. */
    float getHeading();
}
