/*
 * Serializes signals to a downstream StreamSubject so that one thread at a time calls it. The
 * caller that finds emitting false becomes the emitter and calls downstream directly. Callers
 * arriving meanwhile put their signal in pendingQueue, which the emitter replays in drainQueue
 * until it finds no queue. Once onComplete or onError sets done, later onNext calls are dropped,
 * later errors go to ErrorHandlers and later handles are disposed.
 */
package com.belrorix.camerakit.internal;

public final class SerializedSubscriber extends StreamSubject {
    public final StreamSubject downstream;
    /**
     * Volatile so each method can return early without locking; the value is checked again inside
     * the lock before acting.
     */
    public volatile boolean done;
    /**
     * Guarded by this monitor, like pendingQueue.
     */
    public boolean emitting;
    public PendingQueue pendingQueue;

    public SerializedSubscriber(StreamSubject downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                PendingQueue queue = this.pendingQueue;
                if (queue == null) {
                    queue = new PendingQueue();
                    this.pendingQueue = queue;
                }
                // The current emitter's drainQueue replays the queued completion later.
                queue.add(NotificationMarker.COMPLETE);
                return;
            }
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            ErrorHandlers.report(error);
            return;
        }
        boolean reportOnly;
        synchronized (this) {
            reportOnly = true;
            if (!this.done) {
                this.done = true;
                if (this.emitting) {
                    PendingQueue queue = this.pendingQueue;
                    if (queue == null) {
                        queue = new PendingQueue();
                        this.pendingQueue = queue;
                    }
                    // The error replaces whatever is still queued
                    queue.head[0] = new ErrorNotification(error);
                    return;
                }
                this.emitting = true;
                reportOnly = false;
            }
        }
        if (reportOnly) {
            ErrorHandlers.report(error);
            return;
        }
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                PendingQueue queue = this.pendingQueue;
                if (queue == null) {
                    queue = new PendingQueue();
                    this.pendingQueue = queue;
                }
                queue.add(obj);
                return;
            }
            this.emitting = true;
        }
        // Example: thread A is in downstream.onNext when thread B calls onNext(x). B sees emitting
        // true and queues x. A's drainQueue then takes the queue and delivers x, and on the next
        // pass, finding no queue, it clears emitting.
        this.downstream.onNext(obj);
        drainQueue();
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {
        if (!this.done) {
            boolean alreadyDone;
            synchronized (this) {
                alreadyDone = true;
                if (!this.done) {
                    if (this.emitting) {
                        PendingQueue queue = this.pendingQueue;
                        if (queue == null) {
                            queue = new PendingQueue();
                            this.pendingQueue = queue;
                        }
                        queue.add(new DisposableNotification(handle));
                        return;
                    }
                    this.emitting = true;
                    alreadyDone = false;
                }
            }
            if (!alreadyDone) {
                this.downstream.onSubscribe(handle);
                drainQueue();
                return;
            }
        }
        // Reached only when already done, so the new handle is disposed instead of being passed
        // downstream.
        handle.dispose();
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        this.downstream.subscribe(observer);
    }

    /**
     * Each pass detaches the queue under the lock and replays it outside, so new signals can queue
     * meanwhile. emitting is cleared in the same locked block that finds no queue, so no signal is
     * left waiting without an emitter.
     */
    public final void drainQueue() {
        while (true) {
            PendingQueue queue;
            synchronized (this) {
                queue = this.pendingQueue;
                if (queue == null) {
                    this.emitting = false;
                    return;
                }
                this.pendingQueue = null;
            }
            queue.accept(this.downstream);
        }
    }
}
