package com.belrorix.camerakit.internal;

/** Hands an emitter to onSubscribe at each subscribe; what it throws ends the stream. */
public final class ItemStreamCreate extends ItemStream {
    public final ItemStreamOnSubscribe onSubscribe;

    public ItemStreamCreate(ItemStreamOnSubscribe onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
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
            RxExceptions.a(e);
            if (!d.p()) {
                d.c();
                observer.a(e);
            } else {
                RxHooks.a(e);
            }
        }
    }
}
