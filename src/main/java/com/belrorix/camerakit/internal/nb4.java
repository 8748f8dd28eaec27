package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Main observer of ob4 (take-until): items pass until the other source signals, which disposes
 * upstream and completes; c disposes both.
 */
public final class nb4 extends AtomicReference implements md4 {
    public final md4 a;
    public final jb4 b;
    public final AtomicReference other = new AtomicReference();
    public final RxDisposable c = new RxDisposable() {
        @Override
        public void c() {
            RxDisposableHelper.a(nb4.this);
            RxDisposableHelper.a(other);
        }

        @Override
        public boolean p() {
            return RxDisposableHelper.a((RxDisposable) nb4.this.get());
        }
    };
    public boolean done;

    public nb4(md4 downstream, jb4 other) {
        this.a = downstream;
        this.b = other;
    }

    @Override
    public final void a(RxDisposable d) {
        if (RxDisposableHelper.c(this, d)) {
            b.a(new md4() {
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
                    RxDisposableHelper.a(nb4.this);
                    nb4.this.a(error);
                }

                @Override
                public void a() {
                    RxDisposableHelper.a(nb4.this);
                    nb4.this.a();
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
            b15.a(error);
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
