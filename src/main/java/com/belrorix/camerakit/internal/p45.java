package com.belrorix.camerakit.internal;

/** Seek map under its short name: a() is seekable, b(timeUs) the seek points, c() the duration. */
public interface p45 {
    boolean a();

    NodePair b(long timeUs);

    long c();
}
