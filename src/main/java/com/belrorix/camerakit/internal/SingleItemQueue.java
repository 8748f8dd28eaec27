/*
 * One-shot emitter that delivers at most one value or terminal signal to an EventObserver, with
 * optional queue fusion. The inherited atomic int holds the state: 2 after a terminal signal, 4
 * when disposed, 8 once fusion is requested, 16 while a fused value waits, and 32 after that value
 * is taken or cleared. In fused mode, offer stores the value and sends onNext(null), and the
 * downstream drains the value with poll.
 */
package com.belrorix.camerakit.internal;

public class SingleItemQueue extends AtomicQueueBase {
    public final EventObserver downstream;
    public Object item;

    public SingleItemQueue(EventObserver downstream) {
        this.downstream = downstream;
    }

    public void signalComplete() {
        completeNow();
    }

    public final void completeNow() {
        // Ignore once terminated, disposed or drained
        if ((get() & 0b110110) != 0) {
            return;
        }
        lazySet(2);
        downstream.onComplete();
    }

    public void signalError(Throwable th) {
        errorNow(th);
    }

    public final void errorNow(Throwable th) {
        // A late error cannot reach downstream, so it goes to ErrorHooks instead of being dropped.
        if ((get() & 0b110110) != 0) {
            ErrorHooks.onError(th);
            return;
        }
        lazySet(2);
        downstream.onError(th);
    }

    @Override
    public void dispose() {
        set(4);
        // Drops the held value so a disposed queue keeps no reference to it.
        item = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    public void emitNow(Object obj) {
        offer(obj);
    }

    public final void offer(Object obj) {
        int i = get();
        // The mask 0b110110 covers 2, 4, 16 and 32 but not 8, so a fused queue with nothing stored
        // still accepts its one value.
        if ((i & 0b110110) != 0) {
            return;
        }
        EventObserver downstream = this.downstream;
        // In fused mode the value is held for poll() and a null signal is sent instead
        if (i == 8) {
            item = obj;
            lazySet(16);
            obj = null;
        } else {
            lazySet(2);
        }
        downstream.onNext(obj);
        // Skips onComplete if downstream disposed this queue during onNext.
        if (get() != 4) {
            downstream.onComplete();
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Only a request that includes async mode (2) is accepted and answered with 2, and the state
        // moves to 8 before any value arrives; any other request gets 0.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 counts as holding a value; after poll or clear the state is 32 and the
        // queue stays empty.
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            Object item = this.item;
            this.item = null;
            lazySet(32);
            return item;
        }
        return null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        item = null;
    }
}
