/*
 * Reacts to a subscription on a StatefulSubject by tying the subject to a tracked render
 * operation. If the subject is already disposed, it only ends the operation id on the LensCache.
 * Otherwise it reads the operation's AbstractRenderTask under the cache lock. When a task exists,
 * it builds a Completable that flat-maps the task through ConnectMapper and ends the operation
 * through ConnectEndAction. The resulting subscription is stored in the subject, so disposing the
 * subject reaches it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class ConnectCallback implements SubscriptionConsumer {
    public final LensCache tracker;
    public final long id;
    public final ValueProvider source;
    public final EmitterOperation owner;
    public final Object onStart;
    public final InvokableMapper onEnd;
    public final Object onEndValue;

    public ConnectCallback(LensCache lensCache, long id, ValueProvider next, Object onStart,
            EmitterOperation owner, Object onEndValue, InvokableMapper onEnd) {
        this.tracker = lensCache;
        this.id = id;
        this.source = next;
        this.onStart = onStart;
        this.onEndValue = onEndValue;
        this.onEnd = onEnd;
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(SubjectState subjectState) {
        StatefulSubject subject = (StatefulSubject) subjectState;

        if (DisposableHelper.isDisposed((Disposable) subject.get())) {
            LensCache.endOperation(this.tracker, this.id);
        } else if (!DisposableHelper.isDisposed((Disposable) subject.get())) {
            LensCache tracker = this.tracker;
            ReentrantLock reentrantLock = tracker.lock;
            long operationId = this.id;

            reentrantLock.lock();
            AbstractRenderTask tipRenderTask;
            // The lock is held only for the map read, and the finally block releases it even if
            // get throws.
            try {
                tipRenderTask = (AbstractRenderTask) tracker.operations.get(operationId);
            } finally {
                reentrantLock.unlock();
            }

            SubscriptionHandle result;
            if (tipRenderTask != null) {
                // Define completable from task
                Completables completable = new TaskObservable(tipRenderTask).flatMapCompletable(
                        new ConnectMapper(this.tracker, this.id, subject, this.source, this.onStart, this.owner, this.onEndValue, this.onEnd));
                ConnectEndAction listener = new ConnectEndAction(this.tracker, this.id);
                ValueConsumer emptyConsumer = FunctionHelpers.EMPTY_CONSUMER;
                result = CompletableSubscriber.subscribe(
                        completable.doOnEvents(emptyConsumer, emptyConsumer, FunctionHelpers.EMPTY_ACTION, listener));
            } else {
                // With no task for this id, a null handle is still passed to DisposableHelper.set,
                // and the operation is not ended here.
                result = null;
            }
            DisposableHelper.set(subject, result);

        } else {
            LensCache.endOperation(this.tracker, this.id);
        }

    }
}
