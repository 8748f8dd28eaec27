/*
 * On subscription, looks up the render task cached under key. If one is found, it runs a
 * RequestLoadFunction over it as a Completable, whose subscription becomes the subject's
 * disposable, with RequestLoadCleanup for the same key passed as the last callback. If the subject
 * is already disposed when subscribed, the cache key is released at once and nothing loads. The
 * cache lock is held only while the entry is read.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class RequestLoadObserver implements SubjectObserver {
    public final LensCache lensCache;
    public final long key;
    public final ValueProvider beforeLoad;
    public final Object fallback;
    public final Object argument;
    public final InvokableMapper onResult;
    public final RequestLoader loader;

    public RequestLoadObserver(LensCache lensCache, long key, ValueProvider beforeLoad, Object fallback, RequestLoader loader, Object argument, InvokableMapper onResult) {
        this.lensCache = lensCache;
        this.key = key;
        this.beforeLoad = beforeLoad;
        this.fallback = fallback;
        this.argument = argument;
        this.onResult = onResult;
        this.loader = loader;
    }

    @Override
    public final void subscribe(SubjectState subjectState) {
        StatefulSubject statefulSubject = (StatefulSubject) subjectState;
        // An already disposed subject never starts a load. Its key is released straight away
        // instead.
        if (DisposableHelper.isDisposed((Disposable) statefulSubject.get())) {
            LensCache.release(this.lensCache, this.key);
            return;
        }
        // The state is read a second time here. If it became disposed in between, the else branch
        // also releases the key.
        if (!DisposableHelper.isDisposed((Disposable) statefulSubject.get())) {
            LensCache lensCache = this.lensCache;
            ReentrantLock reentrantLock = lensCache.lock;
            long key = this.key;
            // The lock guards only the map read and is released before the load starts, so the
            // load itself never runs under the cache lock.
            reentrantLock.lock();
            AbstractRenderTask renderTask;
            try {
                renderTask = (AbstractRenderTask) lensCache.entries.get(key);
            } finally {
                reentrantLock.unlock();
            }
            ObserverDisposable disposable;
            // With no cached task, the subject receives a null disposable, and nothing is loaded
            // or released.
            if (renderTask != null) {
                Completables completables = new SingleValueSource(renderTask).flatMapCompletable(new RequestLoadFunction(this.lensCache, this.key, statefulSubject, this.beforeLoad, this.fallback, this.loader, this.argument, this.onResult));
                RequestLoadCleanup cleanup = new RequestLoadCleanup(this.lensCache, this.key);
                Callback emptyConsumer = EmptyCallbacks.EMPTY_CONSUMER;
                // The four-callback subscription is converted into an ObserverDisposable so it can
                // be stored on the subject.
                disposable = ObserverDisposables.from(completables.subscribe(emptyConsumer, emptyConsumer, EmptyCallbacks.EMPTY_ACTION, cleanup));
            } else {
                disposable = null;
            }
            // The load's subscription is stored on the subject, so the subject's disposable now
            // tracks this load.
            DisposableHelper.set(statefulSubject, disposable);
        } else {
            LensCache.release(this.lensCache, this.key);
        }
    }
}
