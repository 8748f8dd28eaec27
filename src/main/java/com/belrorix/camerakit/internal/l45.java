package com.belrorix.camerakit.internal;

/** Seeker under its short name: a(position) is the time at a byte position, b() the data end. */
public interface l45 {
    long a(long position);

    long b();
}
