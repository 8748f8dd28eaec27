package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Main observer of TakeUntilObservable (take-until): items pass until the other source signals,
 * which disposes upstream and completes; c disposes both.
 */
public final class TakeUntilMainObserver extends AtomicReference implements RxObserver {
    public final RxObserver a;
    public final RxObservableSource b;
    public final AtomicReference other = new AtomicReference();
    public final RxDisposable c = new RxDisposable() {
        @Override
        public void c() {
            RxDisposableHelper.a(TakeUntilMainObserver.this);
            RxDisposableHelper.a(other);
        }

        @Override
        public boolean p() {
            return RxDisposableHelper.a((RxDisposable) TakeUntilMainObserver.this.get());
        }
    };
    public boolean done;

    public TakeUntilMainObserver(RxObserver downstream, RxObservableSource other) {
        this.a = downstream;
        this.b = other;
    }

    @Override
    public final void a(RxDisposable d) {
        if (RxDisposableHelper.c(this, d)) {
            b.a(new RxObserver() {
                @Override
                public void a(RxDisposable od) {
                    RxDisposableHelper.c(other, od);
                }

                @Override
                public void a(Object value) {
                    a();
                }

                @Override
                public void a(Throwable error) {
                    RxDisposableHelper.a(TakeUntilMainObserver.this);
                    TakeUntilMainObserver.this.a(error);
                }

                @Override
                public void a() {
                    RxDisposableHelper.a(TakeUntilMainObserver.this);
                    TakeUntilMainObserver.this.a();
                }
            });
        }
    }

    @Override
    public final synchronized void a(Object value) {
        if (!done) {
            a.a(value);
        }
    }

    @Override
    public final synchronized void a(Throwable error) {
        if (done) {
            RxHooks.a(error);
            return;
        }
        done = true;
        RxDisposableHelper.a(other);
        a.a(error);
    }

    @Override
    public final synchronized void a() {
        if (!done) {
            done = true;
            RxDisposableHelper.a(other);
            a.a();
        }
    }
}
