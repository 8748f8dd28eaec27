package com.belrorix.camerakit.internal;

/** Provides a new shared state stream for the carousel, replaying its latest state. */
public final class SharedStateModule implements SharedStateFactory {
    public static final SharedStateModule INSTANCE = new SharedStateModule();

    @Override
    public final Object get() {
        return EmptyStream.INSTANCE.replayLatest().refCount();
    }
}
