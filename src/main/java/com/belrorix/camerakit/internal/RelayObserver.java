package com.belrorix.camerakit.internal;

/**
 * Passes an ItemStream stream's signals on unchanged and is the downstream's disposable; operators
 * override what they change. c disposes upstream and a pending scheduled task.
 */
public class RelayObserver implements ItemStreamObserver, RxDisposable {
    public final ItemStreamObserver downstream;
    public volatile RxDisposable upstream;
    public volatile RxDisposable task;
    public volatile boolean disposed;
    public boolean announced;

    public RelayObserver(ItemStreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a(RxDisposable d) {
        upstream = d;
        if (disposed) {
            d.c();
        } else if (!announced) {
            announced = true;
            downstream.a(this);
        }
    }

    @Override
    public void b(Object value) {
        downstream.b(value);
    }

    @Override
    public void a(Throwable error) {
        downstream.a(error);
    }

    @Override
    public void a() {
        downstream.a();
    }

    /** Disposes upstream and ends downstream with the error. */
    public final void fail(Throwable error) {
        c();
        downstream.a(error);
    }

    @Override
    public void c() {
        disposed = true;
        RxDisposable up = upstream;
        if (up != null) {
            up.c();
        }
        RxDisposable t = task;
        if (t != null) {
            t.c();
        }
    }

    @Override
    public boolean p() {
        return disposed;
    }
}
