package com.belrorix.camerakit.internal;

/** Disposable under its short name: c disposes, p tells whether disposed. */
public interface b02 {
    void c();

    boolean p();

    /** A new handle that holds nothing and is disposed once c() is called. */
    static b02 d() {
        return new b02() {
            private volatile boolean disposed;

            @Override
            public void c() {
                disposed = true;
            }

            @Override
            public boolean p() {
                return disposed;
            }
        };
    }
}
