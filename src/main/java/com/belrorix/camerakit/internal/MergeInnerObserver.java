/*
 * Inner observer of a merge that treats each source as single-valued: any signal removes it from
 * the parent's innerObservers, and onNext also lowers activeCount. Its upstream link lives in the
 * AtomicReference it extends. The parent's own atomic integer acts as a work-in-progress counter,
 * and whichever thread raises it from zero owns emission and draining.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MergeInnerObserver extends AtomicReference implements Observer, Disposable {
    public final MergeParent parent;

    public MergeInnerObserver(MergeParent parent) {
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onError(Throwable th) {
        MergeParent parent = this.parent;
        parent.innerObservers.delete(this);
        if (parent.errors.tryAddError(th)) {
            if (!parent.delayErrors) {
                parent.upstream.dispose();
                parent.innerObservers.dispose();
            }
            parent.activeCount.decrementAndGet();
            if (parent.getAndIncrement() == 0) {
                parent.drain();
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        MergeParent parent = this.parent;
        parent.innerObservers.delete(this);
        // Fast path: the value goes straight downstream only if no drain is running and this
        // thread wins the counter from 0 to 1.
        if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
            parent.downstream.onNext(obj);
            boolean done = parent.activeCount.decrementAndGet() == 0;
            ChunkedQueue queue = (ChunkedQueue) parent.queue.get();
            // If this was the last active source and nothing is queued, the collected errors
            // terminate downstream here.
            if (done && (queue == null || queue.isEmpty())) {
                parent.errors.terminateTo(parent.downstream);
                return;
            }
            // Other threads raised the counter during emission, so their pending work is drained;
            // if it falls back to 0, nothing is pending.
            if (parent.decrementAndGet() == 0) {
                return;
            }
            parent.drain();
            return;
        }
        ChunkedQueue queue = (ChunkedQueue) parent.queue.get();
        // The queue is created lazily; a thread that loses the compareAndSet race uses the queue
        // another thread installed.
        if (queue == null) {
            queue = new ChunkedQueue(ReactiveStream.BUFFER_SIZE);
            if (!parent.queue.compareAndSet(null, queue)) {
                queue = (ChunkedQueue) parent.queue.get();
            }
        }
        // Enqueueing is synchronized on the queue because several inner observers may offer at the
        // same time.
        synchronized (queue) {
            queue.offer(obj);
        }
        parent.activeCount.decrementAndGet();
        if (parent.getAndIncrement() != 0) {
            return;
        }
        parent.drain();
    }

    @Override
    public final void onSubscribe(Disposable up) {
        DisposableHelper.setOnce(this, up);
    }
}
