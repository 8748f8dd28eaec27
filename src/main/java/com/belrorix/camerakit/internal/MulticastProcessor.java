/*
 * Multicasts one upstream stream to a changing set of subscribers, emitting each item to every
 * live subscriber only as fast as the least-requesting one allows. Subscribers live in a
 * copy-on-write array replaced by compareAndSet, and the EMPTY and TERMINATED sentinels mark no
 * subscribers and a finished processor. All emission happens in drain(), which the wip counter
 * confines to one thread at a time. Items sit in a bounded queue or, when upstream accepts fusion,
 * in the upstream's own queue. In the plain mode onNext needs that queue, which onSubscribe or
 * cancel() creates.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastProcessor extends StreamProcessor {
    /**
     * Both sentinels are zero-length arrays, told apart only by reference identity, so the code
     * compares them with ==.
     */
    public static final MulticastSubscription[] TERMINATED = new MulticastSubscription[0];
    public static final MulticastSubscription[] EMPTY = new MulticastSubscription[0];
    public final int bufferSize;
    public final int limit;
    public final AtomicReference upstream;
    public final AtomicReference subscribers;
    public final boolean delayError;
    /**
     * Nonzero while a drain loop runs; each extra increment records a signal the running loop must
     * pick up with another pass.
     */
    public final AtomicInteger wip;
    public volatile SimpleQueue queue;
    public volatile boolean done;
    public volatile Throwable error;
    /**
     * 0 uses the processor's own queue; 1 reads upstream's queue as already complete and never
     * requests; 2 reads upstream's queue but still requests from it.
     */
    public int fusionMode;
    /**
     * Items taken since the last replenishing request; drain() works on a local copy and writes it
     * back at the end of each pass.
     */
    public int consumedCount;


    /**
     * Retries on a fresh copy of the array until compareAndSet succeeds; an empty array or an
     * unknown subscription returns with no change.
     */
    public final void remove(MulticastSubscription multicastSubscription) {
        while (true) {
            MulticastSubscription[] currentSubs = (MulticastSubscription[]) this.subscribers.get();
            int n = currentSubs.length;
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; ++i) {
                if (currentSubs[i] == multicastSubscription) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            // With delayError the last removal terminates the processor and cancels upstream;
            // otherwise the array returns to EMPTY and the processor keeps running.
            if (n == 1) {
                if (this.delayError) {
                    if (!this.subscribers.compareAndSet(currentSubs, TERMINATED)) {
                        continue;
                    }

                    Subscriptions.cancel(this.upstream);
                    this.done = true;
                } else if (!this.subscribers.compareAndSet(currentSubs, EMPTY)) {
                    continue;
                }

                return;
            }

            // Example: removing index 1 from [a, b, c] copies a, then c, giving [a, c].
            MulticastSubscription[] newSubs = new MulticastSubscription[n - 1];
            System.arraycopy(currentSubs, 0, newSubs, 0, j);
            System.arraycopy(currentSubs, j + 1, newSubs, j, n - j - 1);
            // A failed compareAndSet means another thread changed the array, so the loop re-reads
            // it and tries again.
            if (this.subscribers.compareAndSet(currentSubs, newSubs)) {
                return;
            }
        }
    }


    // Sets an empty upstream subscription if none is set yet and creates the queue.
    public final void cancel() {
        if (Subscriptions.setOnce(upstream, EmptySubscription.INSTANCE)) {
            queue = new BoundedQueue(bufferSize);
        }
    }


    // Emits queued items to all subscribers, limited by the smallest outstanding request.
    public final void drain() {
        // Only the thread that moves wip from 0 runs the loop; the others just raise the count so
        // the runner makes another pass.
        if (wip.getAndIncrement() != 0) {
            return;
        } else {
            AtomicReference<MulticastSubscription[]> s = this.subscribers;
            int missed = 1;
            int upstreamConsumed = this.consumedCount;
            int localLimit = this.limit;
            int sourceMode = this.fusionMode;

            outer:
            while (true) {
                SimpleQueue q = this.queue;
                if (q != null) {
                    MulticastSubscription[] subscriptions = s.get();
                    int n = subscriptions.length;
                    if (n != 0) {

                        // -1 means no live subscriber has been seen yet. Subscriptions holding
                        // Long.MIN_VALUE are treated as cancelled and fail the r >= 0 test.
                        // Example: requests 10 and 4 with 3 and 0 already emitted give min(7, 4) =
                        // 4 items this pass.
                        long minRequested = -1L;
                        for (MulticastSubscription inner : subscriptions) {
                            long r = inner.get();
                            if (r >= 0L) {


                                if (minRequested == -1L) {
                                    minRequested = r - inner.emitted;

                                } else {
                                    minRequested = Math.min(minRequested, r - inner.emitted);
                                }

                            }
                        }

                        // Each item uses one unit of demand. The array is re-read every time, so a
                        // subscribe, remove or termination restarts or ends the pass.
                        for (; minRequested > 0L; minRequested--) {
                            MulticastSubscription[] freshSubscriptions = s.get();
                            if (freshSubscriptions == TERMINATED) {
                                q.clear();
                                return;
                            }

                            // A changed subscriber set invalidates minRequested, so the outer loop
                            // recomputes it without lowering wip.
                            if (subscriptions != freshSubscriptions) {
                                continue outer;
                            }

                            // done is read before poll(), so an empty poll after done was seen
                            // really means nothing is left.
                            boolean d = this.done;
                            Object v;
                            try {
                                v = q.poll();
                            } catch (Throwable ex) {
                                // Fatal errors are rethrown; any other poll failure cancels
                                // upstream and ends the stream with that error.
                                FatalErrors.throwIfFatal(ex);
                                Subscriptions.cancel(this.upstream);
                                this.error = ex;
                                this.done = true;
                                v = null;
                                d = true;
                            }

                            boolean empty = v == null;
                            if (d && empty) {
                                Throwable ex = this.error;
                                MulticastSubscription[] terminated;
                                if (ex != null) {
                                    // getAndSet to TERMINATED stops later drains from emitting,
                                    // and later subscribe() calls then receive the end directly.
                                    terminated = (MulticastSubscription[]) s.getAndSet(TERMINATED);

                                    for (MulticastSubscription inner : terminated) {
                                        if (inner.get() != Long.MIN_VALUE) {
                                            inner.downstream.onError(ex);
                                        }
                                    }
                                } else {
                                    terminated = (MulticastSubscription[]) s.getAndSet(TERMINATED);

                                    for (MulticastSubscription inner : terminated) {
                                        if (inner.get() != Long.MIN_VALUE) {
                                            inner.downstream.onComplete();
                                        }
                                    }
                                }

                                return;
                            }


                            // Not finished but empty: the pass leaves the emit loop and waits for
                            // the next signal.
                            if (empty) {
                                break;
                            }

                            // Every live subscriber gets the same item and its emitted count
                            // rises. Cancelled ones are skipped, but the item is still consumed.
                            for (MulticastSubscription inner : subscriptions) {
                                if (inner.get() != Long.MIN_VALUE) {
                                    inner.emitted++;
                                    inner.downstream.onNext(v);
                                }
                            }

                            // Outside mode 1, every limit items consumed triggers a request for
                            // limit more. This keeps the queue topped up without one request per
                            // item.
                            if (sourceMode != 1 && ++upstreamConsumed == localLimit) {
                                ((StreamSubscription) this.upstream.get()).request(localLimit);
                                upstreamConsumed = 0;

                            }
                        }

                        // Even with no demand left, completion or an error can still be delivered,
                        // since terminal signals need no request.
                        if (minRequested == 0L) {
                            MulticastSubscription[] freshSubscriptions = s.get();
                            if (freshSubscriptions == TERMINATED) {
                                q.clear();
                                return;
                            }

                            if (subscriptions != freshSubscriptions) {
                                // Restarts the outer loop so that demand is recomputed for the new
                                // array.
                                continue;
                            }

                            if (this.done && q.isEmpty()) {
                                Throwable ex = this.error;
                                MulticastSubscription[] terminated;
                                if (ex != null) {
                                    terminated = (MulticastSubscription[]) s.getAndSet(TERMINATED);

                                    for (MulticastSubscription inner : terminated) {
                                        if (inner.get() != Long.MIN_VALUE) {
                                            inner.downstream.onError(ex);
                                        }
                                    }
                                } else {
                                    terminated = (MulticastSubscription[]) s.getAndSet(TERMINATED);

                                    for (MulticastSubscription inner : terminated) {
                                        if (inner.get() != Long.MIN_VALUE) {
                                            inner.downstream.onComplete();
                                        }
                                    }
                                }

                                return;
                            }
                        }
                    }
                }

                this.consumedCount = upstreamConsumed;
                // Subtracts the signals handled in this pass; a nonzero result means more arrived
                // meanwhile, so the loop runs again.
                missed = this.wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    /**
     * bufferSize sizes the queue and the initial upstream request. delayError is fixed to false,
     * so losing the last subscriber resets to EMPTY.
     */
    public MulticastProcessor(int bufferSize) {
        this.bufferSize = bufferSize;
        // The replenish batch is three quarters of the buffer, e.g. 128 - (128 >> 2) = 96.
        this.limit = bufferSize - (bufferSize >> 2);
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference(EMPTY);
        this.upstream = new AtomicReference();
        this.delayError = false;
    }

    public static MulticastProcessor create() {
        return new MulticastProcessor(StreamDefaults.BUFFER_SIZE);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        // A null argument throws. After any terminal signal a further error goes to ErrorHooks,
        // not to subscribers, so error is set at most once.
        if (t == null) {
          throw NullErrors.create("onError called with a null Throwable.");
        } else if (!this.done) {
            this.error = t;
            this.done = true;
            drain();
        } else {
            ErrorHooks.onError(t);
        }
    }

    @Override
    public final void onNext(Object t) {
        // Calls after done are ignored. In fused modes items are read from upstream's queue
        // itself, so the call only triggers a drain.
        if (!this.done) {
            if (this.fusionMode == 0) {
                if (t == null)  {
                    throw NullErrors.create("onNext called with a null value.");
                }

                // A rejected offer cancels upstream and fails the processor with
                // QueueOverflowException.
                if (!this.queue.offer(t)) {
                    Subscriptions.cancel(this.upstream);
                    this.onError(new QueueOverflowException());
                    return;

                }
            }

            drain();
        }
    }

    @Override
    public final void subscribe(StreamSubscriber subscriber) {
        // onSubscribe runs before the subscription is added, so the subscriber may request or
        // cancel first; a cancel made there is undone by remove() after the add.
        MulticastSubscription ms = new MulticastSubscription(subscriber, this);
        subscriber.onSubscribe(ms);

        while (true) {
            MulticastSubscription[] a = (MulticastSubscription[]) this.subscribers.get();
            // A terminated processor never adds the subscriber; it replays the recorded error, or
            // otherwise onComplete.
            if (a == TERMINATED) {
                if (this.done) {
                    Throwable ex = this.error;
                    if (ex != null) {
                        subscriber.onError(ex);
                    } else {
                        subscriber.onComplete();
                    }
                } else {
                    subscriber.onComplete();
                }

                return;
            }

            int n = a.length;
            MulticastSubscription[] b = new MulticastSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ms;
            // After a successful add, drain() runs so the newcomer counts toward demand.
            if (this.subscribers.compareAndSet(a, b)) {
                if (ms.get() == Long.MIN_VALUE) {
                    this.remove(ms);
                } else {
                    this.drain();
                }

                return;
            }
        }
    }

    @Override
    public final void onSubscribe(StreamSubscription s) {
        // setOnce accepts only the first subscription. requestFusion(3) lets upstream's reply
        // choose the mode.
        if (Subscriptions.setOnce(this.upstream, s)) {
            if (s instanceof FusableSubscription) {
                FusableQueue f = (FusableSubscription) s;
                int m = f.requestFusion(3);
                // In mode 1 upstream's queue already holds everything, so done is set and items
                // drain without any request.
                if (m == 1) {
                    this.fusionMode = m;
                    this.queue = f;
                    this.done = true;
                    this.drain();
                    return;
                }

                if (m == 2) {
                    this.fusionMode = m;
                    this.queue = f;
                    s.request((long) this.bufferSize);
                    return;
                }
            }

            // Without fusion, a bounded queue of bufferSize is made and exactly that many items
            // are requested.
            this.queue = new BoundedQueue(this.bufferSize);
            s.request((long) this.bufferSize);
        }

    }
}
