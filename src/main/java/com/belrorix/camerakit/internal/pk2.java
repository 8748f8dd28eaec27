package com.belrorix.camerakit.internal;

/** A stream that already provides its own flow (eg2). */
public interface pk2 {
    eg2 b();
}
