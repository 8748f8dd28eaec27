package com.belrorix.camerakit.internal;

/** A disposable: c disposes, p tells whether disposed. */
public interface RxDisposable {
    void c();

    boolean p();

    /** A new handle that runs the action once, when first disposed. */
    static RxDisposable a(Runnable action) {
        java.util.concurrent.atomic.AtomicBoolean disposed = new java.util.concurrent.atomic.AtomicBoolean();
        return new RxDisposable() {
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
    static RxDisposable d() {
        return new RxDisposable() {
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
