/*
 * Subscription step for a lens request. It looks up the request's pending render task under the
 * queue lock. If one exists, it subscribes a chain that feeds that task's first value into qq1,
 * with rq1 as handler. The resulting disposable, or null when nothing is pending, is attached to
 * the emitter through RxDisposableHelper.b.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Starts loading for requestId once the pending LastValueRenderTask registered in core.h is
 * available.
 */
public final class sq1 implements RxSingleOnSubscribe {

    public final LensWorkQueue core;
    public final long requestId;
    public final Func0 starter;
    public final Object initial;
    public final Object key;
    public final Func1 releaser;
    public final tq1 loader;

    public sq1(LensWorkQueue core, long requestId, Func0 starter, Object initial, tq1 loader,
        Object key, Func1 releaser) {
        this.core = core;
        this.requestId = requestId;
        this.starter = starter;
        this.initial = initial;
        this.key = key;
        this.releaser = releaser;
        this.loader = loader;
    }

    @Override
    public final void a(RxSingleEmitter stateHolder) {
        DisposableSingleEmitter state = (DisposableSingleEmitter) stateHolder;
        // When RxDisposableHelper.a reports true, the request is closed through LensWorkQueue.a and
        // nothing is loaded.
        if (RxDisposableHelper.a((RxDisposable) state.get())) {
            LensWorkQueue.a(core, requestId);
            return;
        }
        // The state is checked again before the lookup; if it now reports true, the else branch
        // closes the request the same way.
        if (!RxDisposableHelper.a((RxDisposable) state.get())) {
            LensWorkQueue core = this.core;
            ReentrantLock lock = core.g;
            long requestId = this.requestId;
            // core.h is read only while core.g is held, and the finally releases the lock even if
            // get throws.
            lock.lock();
            LastValueRenderTask pending;
            try {
                pending = (LastValueRenderTask) core.h.get(requestId);
            } finally {
                lock.unlock();
            }
            CompletableHandle disposable;
            if (pending != null) {
                RxCompletable chain = new FirstValueSource(pending)
                                        .l(new qq1(this.core, this.requestId,
                                                   state, starter, initial, loader,
                                                   key, releaser));
                // rq1 receives only the queue and requestId, not the load callbacks.
                rq1 handler = new rq1(this.core, this.requestId);
                RxConsumer consumer = RxEmptyCallbacks.d;
                disposable = CompletableSubscribe.a(chain.a(consumer, consumer, RxEmptyCallbacks.c, handler));
            } else {
                // With no pending task for requestId no chain is subscribed and nothing is loaded,
                // yet null is still passed on below.
                disposable = null;
            }
            RxDisposableHelper.b(state, disposable);
        } else {
            LensWorkQueue.a(this.core, this.requestId);
        }
    }
}
