/*
 * Observer that, for each subject state, looks up the cached render task stored under its key in
 * the LensCache and, when one exists, starts a LensSessionMapper chain whose disposable is
 * attached to the subject. The field named delay serves as that map key and as the key for
 * LensCache.release. When DisposableHelper.a returns true for the subject's current value, no
 * lookup happens and the key is released instead.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class ObservableNextObserver implements SubjectStateObserver {

    public final LensCache owner;
    public final long delay;
    public final Func0 onStarted;
    public final Object request;
    public final Object requestArgs;
    public final Func1 onFinished;

    public final BridgeUnloader retryer;

    public ObservableNextObserver(LensCache lensCache, long delay, Func0 loadingEvent, Object releaseCoreEvent, BridgeUnloader jBridgeUnloader, Object unloadEvent, Func1 cameraKitHandler) {
        this.owner = lensCache;
        this.delay = delay;
        this.onStarted = loadingEvent;
        this.request = releaseCoreEvent;
        this.requestArgs = unloadEvent;
        this.onFinished = cameraKitHandler;
        this.retryer = jBridgeUnloader;
    }

    @Override
    public final void onNext(final SubjectState lensState) {
        final StatefulSubject statefulSubject = (StatefulSubject) lensState;
        TaskDisposable disposable;
        if (!DisposableHelper.a((Disposable) statefulSubject.get())) {
            if (!DisposableHelper.a((Disposable) statefulSubject.get())) {
                final LensCache lensCache = this.owner;
                // The lock is held only for the map read and freed in finally, so the chain below
                // is built outside it.
                ReentrantLock lock = lensCache.lock;
                lock.lock();
                AbstractRenderTask renderTask;
                try {
                    renderTask = (AbstractRenderTask) lensCache.entries.get(this.delay);
                } finally {
                    lock.unlock();
                }
                // With no cached task, null is what DisposableHelper.b receives for the subject.
                if (renderTask != null) {
                    // The single task is flat-mapped into a completable session; the first three
                    // callbacks are no-ops and the fourth is a ReleaseAction for the same cache
                    // and key.
                    disposable = DisposableAdapter.wrap(new JustSingle(renderTask)
                            .flatMapCompletable(new LensSessionMapper(this.owner, this.delay, statefulSubject, this.onStarted, this.request, this.retryer, this.requestArgs, this.onFinished))
                            .withCallbacks(NoOps.CONSUMER, NoOps.CONSUMER, NoOps.ACTION, new ReleaseAction(this.owner, this.delay)));
                } else {
                    disposable = null;
                }
                DisposableHelper.b(statefulSubject, disposable);
            } else {
                LensCache.release(this.owner, this.delay);
            }
        } else {
            LensCache.release(this.owner, this.delay);
        }
    }
}
