package com.belrorix.camerakit.internal;

/** Whether the generated graph's checks are off: they run only with assertions enabled. */
public final class k75 {
    public static final boolean $assertionsOff = !k75.class.desiredAssertionStatus();
}
