package com.belrorix.camerakit.internal;

/** Another name of EmptyDisposable. */
public final class NoOpDisposable {
    public static final EmptyDisposable INSTANCE = EmptyDisposable.INSTANCE;
}
