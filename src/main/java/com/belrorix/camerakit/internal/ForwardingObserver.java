/*
 * Relays every signal unchanged to the actual subscriber while acting as its disposable. dispose
 * and isDisposed go to the upstream disposable stored in onSubscribe, so they assume onSubscribe
 * has already run.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingObserver implements Subscriber, Disposable {

    public final Subscriber actual;

    public Disposable                          s;

    public ForwardingObserver(Subscriber actual) {
        this.actual = actual;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.s, s)) {
            this.s = s;

            actual.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        actual.onNext(t);
    }

    @Override
    public final void onError(Throwable t) {
        actual.onError(t);
    }

    @Override
    public final void onComplete() {
        actual.onComplete();
    }

    @Override
    public final void dispose() {
        s.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return s.isDisposed();
    }
}
