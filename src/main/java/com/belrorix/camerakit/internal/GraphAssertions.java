package com.belrorix.camerakit.internal;

/** Whether the generated graph's checks are off: they run only with assertions enabled. */
public final class GraphAssertions {
    public static final boolean $assertionsOff = !GraphAssertions.class.desiredAssertionStatus();
}
