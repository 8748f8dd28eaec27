package com.belrorix.camerakit.internal;

/** A completable (Completables): a is create from an RxCompletableOnSubscribe source. */
public abstract class RxCompletable extends Completables {
    public static RxCompletable a(RxCompletableOnSubscribe source) {
        return new RxCompletable() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                DisposableCompletableEmitter emitter = new DisposableCompletableEmitter(observer);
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
    public final RxCompletable a(RxConsumer onSubscribe, RxConsumer onError, RxAction onComplete, RxAction onFinally) {
        Completables peeked = doOnEvents(onSubscribe, onError, onComplete, onFinally);
        return new RxCompletable() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                peeked.subscribeObserver(observer);
            }
        };
    }
}
