package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Closes nothing. */
public final class EmptyCloseable implements Closeable {
    public static final EmptyCloseable INSTANCE = new EmptyCloseable();

    @Override
    public final void close() {
    }
}
