package com.belrorix.camerakit.internal;

/** A completable (Completables) under its short name: a is create from a w30 source. */
public abstract class z20 extends Completables {
    public static z20 a(w30 source) {
        return new z20() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                g30 emitter = new g30(observer);
                observer.onSubscribe(emitter);
                try {
                    source.a(emitter);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    emitter.onError(e);
                }
            }
        };
    }

    /** doOnEvents under its short name. */
    public final z20 a(gk2 onSubscribe, gk2 onError, a3 onComplete, a3 onFinally) {
        Completables peeked = doOnEvents(onSubscribe, onError, onComplete, onFinally);
        return new z20() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                peeked.subscribeObserver(observer);
            }
        };
    }
}
