package com.belrorix.camerakit.internal;

/** A seeker: a(position) is the time at a byte position, b() the data end. */
public interface Seeker {
    long a(long position);

    long b();
}
