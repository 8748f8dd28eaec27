package com.belrorix.camerakit.internal;

/** Releases nothing. */
public final class NoOpReleasable implements Releasable {
    public static final NoOpReleasable INSTANCE = new NoOpReleasable();

    @Override
    public final void release() {
    }
}
