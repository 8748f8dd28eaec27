package com.belrorix.camerakit.internal;

/** The completion signal as a queued item. */
public enum NotificationMarker {
    COMPLETE
}
