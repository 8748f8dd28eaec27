package com.belrorix.camerakit.internal;

/** A lens core's configuration: the core (jz0) it posts to. */
public final class ys0 {
    public final jz0 a;

    public ys0(jz0 a) {
        this.a = a;
    }
}
