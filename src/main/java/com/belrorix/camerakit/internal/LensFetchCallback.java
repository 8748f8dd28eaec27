/*
 * Starts the render for one cache key once subscribed. If the subject is already disposed, the
 * key's pending entry is dropped. Otherwise the render task for the key is looked up under the
 * cache lock and chained with a continuation and a timeout handler, and the resulting handle is
 * stored in the subject.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LensFetchCallback implements SubscriptionConsumer {
    public final LensCache lensCache;
    public final long key;
    public final ValueProvider onStarted;
    public final Object defaultResult;
    public final Object input;
    public final UnaryFunction onFinished;
    public final DefaultMetadataTracker operation;

    public LensFetchCallback(LensCache lensCache, long key, ValueProvider onStarted, Object defaultResult, DefaultMetadataTracker operation, Object input, UnaryFunction onFinished) {
        this.lensCache = lensCache;
        this.key = key;
        this.onStarted = onStarted;
        this.defaultResult = defaultResult;
        this.input = input;
        this.onFinished = onFinished;
        this.operation = operation;
    }

    @Override
    public final void onSubscribe(SubjectState state) {
        StatefulSubject subject = (StatefulSubject)state;
        // A subject disposed before this runs gets no work; its key's pending entry is removed
        // instead.
        if(DisposableHelper.isDisposed((Disposable)subject.get())) {
            LensCache.removePending(this.lensCache, this.key);
            return;
        }
        if(!DisposableHelper.isDisposed((Disposable)subject.get())) {
            LensCache lensCache = this.lensCache;
            ReentrantLock lock = lensCache.lock;
            long key = this.key;
            // The lock guards only the lookup in renderTasks; chaining and starting happen after
            // it is released.
            lock.lock();
            AbstractRenderTask renderTask;
            try {
                renderTask = (AbstractRenderTask)lensCache.renderTasks.get(key);
            }
            finally {
                lock.unlock();
            }
            SubscriptionHandle handle;
            if(renderTask != null) {
                // When the task completes, RenderTaskContinuation runs with every value this
                // callback captured, so the load can finish.
                Completables completables = new RenderTaskSource(renderTask).then(new RenderTaskContinuation(this.lensCache, this.key, subject, this.onStarted, this.defaultResult, this.operation, this.input, this.onFinished));
                CoreTimeoutTask timeoutTask = new CoreTimeoutTask(this.lensCache, this.key);
                Handler handler = CommonFunctions.DEFAULT_HANDLER;
                // Default handlers fill the other slots; a CoreTimeoutTask for the same key is
                // passed last.
                handle = Subscriptions.start(completables.withHandlers(handler, handler, CommonFunctions.DEFAULT_ACTION, timeoutTask));
            }
            else {
                // If the key has no task, null is stored in the subject and nothing is started.
                handle = null;
            }
            DisposableHelper.set(subject, handle);
        }
        else {
            LensCache.removePending(this.lensCache, this.key);
        }
    }
}
