/*
 * Collects upstream items into a buffer collection and, each time fillBuffer runs, swaps in a
 * fresh buffer from the supplier and emits the filled one downstream. The BoundaryObserver
 * subscribed to the boundary source is given this instance. The buffer field is shared by onNext,
 * fillBuffer and onComplete and is read or replaced only under this object's lock; a null buffer
 * means the stream has completed. Emissions go through the queue and wip counter from
 * QueueDrainObserver, so one thread at a time delivers to downstream. onComplete queues the last
 * buffer and marks done before draining.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Objects;

public final class BufferingObserver extends QueueDrainObserver implements Disposable {

    public final ObservableSource                  boundary;
    public final Supplier bufferSupplier;
    public Collection            buffer;
    public BoundaryObserver  inner;
    public Disposable                     upstream;

    public BufferingObserver(
            SerializedObserver source,
            Supplier bufferSupplier,
            ObservableSource boundary
    ) {
        super(source, new LinkedQueue());
        this.bufferSupplier = bufferSupplier;
        this.boundary = boundary;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Continues only when validate accepts d as this observer's upstream; the first buffer is
        // created before downstream sees onSubscribe, because items may follow right away.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            Collection collection;

            try {
                collection = (Collection) Objects.requireNonNull(bufferSupplier.get(), "The buffer supplied is null");
            } catch (Throwable ex) {
                // If the supplier throws or returns null, the observer is marked cancelled and
                // upstream is disposed. Downstream still gets onSubscribe, with an empty
                // disposable, before the error.
                Exceptions.throwIfFatal(ex);
                cancelled = true;
                d.dispose();
                Subscriber actual = downstream;
                actual.onSubscribe(EmptyDisposable.INSTANCE);
                actual.onError(ex);
                return;
            }

            buffer = collection;

            BoundaryObserver bs = new BoundaryObserver(this);
            inner = bs;

            downstream.onSubscribe(this);

            // downstream.onSubscribe may dispose this observer synchronously; the boundary is
            // subscribed only if that has not happened.
            if (!cancelled) {
                boundary.subscribe(bs);
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        // The lock keeps fillBuffer from swapping the buffer mid-add; once onComplete has cleared
        // the buffer, late items are dropped.
        synchronized (this) {
            Collection current = buffer;
            if (current == null) {
                return;
            }
            current.add(t);
        }
    }

    @Override
    public final void onError(Throwable t) {
        dispose();
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        Collection current;

        synchronized (this) {
            current = buffer;
            if (current == null) {
                return;
            }
            // Clearing buffer under the lock makes onComplete act only once and turns later onNext
            // and fillBuffer calls into no-ops.
            buffer = null;
        }

        queue.offer(current);
        done = true;
        // Only the caller that raises wip from zero drains; otherwise the thread already draining
        // picks up the queued buffer.
        if (wip.getAndIncrement() == 0) {
            QueueDrainHelper.drainLoop(queue, downstream, this, this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public final void dispose() {
        if (!cancelled) {
            cancelled = true;

            // Cancels the boundary subscription and the upstream; the queue is cleared only when
            // no drain is running, since a draining thread is still using it.
            DisposableHelper.dispose(inner.upstream);
            upstream.dispose();

            if (wip.getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    public final void fillBuffer() {
        Collection next;

        try {
            // The replacement buffer is obtained before taking the lock so the supplier runs
            // outside it; a failure disposes everything and ends downstream with the error.
            next = (Collection) Objects.requireNonNull(bufferSupplier.get(), "The buffer supplied is null");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            dispose();
            downstream.onError(ex);
            return;
        }

        Collection current;

        synchronized (this) {
            current = buffer;
            // A null buffer means onComplete already ran, so the new buffer is discarded and
            // nothing is emitted.
            if (current == null) {
                return;
            }
            buffer = next;
        }

        Subscriber actual = downstream;
        PlainQueue queue = this.queue;

        // Fast path: with no drain active, the filled buffer goes straight to downstream. If other
        // work was queued meanwhile, wip stays above zero after the decrement and the code falls
        // through to drain it.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            downstream.onNext(current);
            if (wip.addAndGet(-1) == 0) {
                return;
            }
        }
        else {
            // Slow path: the buffer is queued, and only the thread that moves wip from zero goes
            // on into the drain loop.
            queue.offer(current);
            if (wip.getAndIncrement() != 0) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(queue, actual, this, this);
    }

}
