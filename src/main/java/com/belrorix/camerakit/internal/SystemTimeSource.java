package com.belrorix.camerakit.internal;

/** The system clock. */
public final class SystemTimeSource implements TimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();
}
