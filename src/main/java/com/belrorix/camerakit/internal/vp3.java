package com.belrorix.camerakit.internal;

/** Hands an emitter to onSubscribe at each subscribe; what it throws ends the stream. */
public final class vp3 extends sp3 {
    public final xq3 onSubscribe;

    public vp3(xq3 onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void b(uq3 observer) {
        ArrayObservableDisposable d = new ArrayObservableDisposable(null, null);
        observer.a(d);
        RxEmitter emitter = new RxEmitter() {
            @Override
            public void a(Object value) {
                if (!d.p()) {
                    observer.b(value);
                }
            }

            @Override
            public void a() {
                if (!d.p()) {
                    d.c();
                    observer.a();
                }
            }
        };
        try {
            onSubscribe.a(emitter);
        } catch (Throwable e) {
            t52.a(e);
            if (!d.p()) {
                d.c();
                observer.a(e);
            } else {
                RxHooks.a(e);
            }
        }
    }
}
