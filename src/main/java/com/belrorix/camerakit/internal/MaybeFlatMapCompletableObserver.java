/*
 * Maps a value from a Maybe-like source to a completable and relays that completable's outcome
 * downstream. If the source completes without a value, the downstream completes at once. The
 * AtomicReference this class extends holds the current upstream Disposable, first the source's and
 * then the inner completable's, so dispose cancels whichever stage is active.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapCompletableObserver extends AtomicReference implements Observer, CompletableObserver, Disposable {

    public final CompletableObserver downstream;
    public final Mapper mapper;

    public MaybeFlatMapCompletableObserver(CompletableObserver downstream, Mapper mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onSuccess(Object obj) {
        CompletableSource completableSource;
        try {
            // A mapper failure or a null result is reported through onError instead of being
            // thrown. Errors that throwIfFatal treats as fatal are rethrown instead.
            Object mapped = this.mapper.apply(obj);
            Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
            completableSource = (CompletableSource) mapped;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            onError(error);
            return;
        }
        // If the observer was disposed while the mapper ran, the inner completable is never
        // subscribed.
        if (!DisposableHelper.isDisposed((Disposable) get())) {
            ((Completables) completableSource).subscribe(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Replacing, not just setting, lets the inner completable's subscription take over from
        // the source's, so that only the current stage is held.
        DisposableHelper.replace((AtomicReference) this, disposable);
    }
}
