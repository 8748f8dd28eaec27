package com.belrorix.camerakit.internal;

/** Another name of EmptyDisposable. */
public final class EmptyHandle {
    public static final EmptyDisposable INSTANCE = EmptyDisposable.INSTANCE;
}
