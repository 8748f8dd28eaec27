package com.belrorix.camerakit.internal;

/** Disposable under its short name: c disposes, p tells whether disposed. */
public interface b02 {
    void c();

    boolean p();

    /** A new handle that runs the action once, when first disposed. */
    static b02 a(Runnable action) {
        java.util.concurrent.atomic.AtomicBoolean disposed = new java.util.concurrent.atomic.AtomicBoolean();
        return new b02() {
            @Override
            public void c() {
                if (disposed.compareAndSet(false, true)) {
                    action.run();
                }
            }

            @Override
            public boolean p() {
                return disposed.get();
            }
        };
    }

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
