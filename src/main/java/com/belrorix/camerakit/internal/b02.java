package com.belrorix.camerakit.internal;

/** Disposable under its short name: c disposes, p tells whether disposed. */
public interface b02 {
    void c();

    boolean p();
}
