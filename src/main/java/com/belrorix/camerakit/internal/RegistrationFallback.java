package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** A registration that offered nothing, so closing it withdraws nothing. */
public abstract class RegistrationFallback implements Closeable {
    @Override
    public final void close() {}
}
