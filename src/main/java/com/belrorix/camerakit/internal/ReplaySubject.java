/*
 * Caches every item from its source in a linked list of 16-slot nodes and replays the whole
 * history to each subscriber, followed by the terminal signal. The first subscriber triggers the
 * single subscription to the source; later ones are added to a copy-on-write array and drained
 * from the start. Each subscription keeps its own position (node, index, emitted count). drain
 * delivers items until it catches up with size, and the subscription's counter lets only one
 * thread emit to it at a time.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplaySubject<T> extends AbstractObservableSubject<T> implements Subscriber<T> {

    public static final ReplaySubscription[] EMPTY_SUBSCRIBERS = new ReplaySubscription[0];
    /**
     * Both arrays are empty and are told apart only by identity; TERMINATED marks that no new
     * subscriber will be added.
     */
    public static final ReplaySubscription[] TERMINATED = new ReplaySubscription[0];

    public final int bufferSize;
    public final AtomicBoolean wip = new AtomicBoolean();
    public final ReplayNode head;

    public ReplayNode tail;
    public int tailIndex;
    /**
     * Total number of items ever received; drain compares it with each subscription's emitted
     * count to see whether items are pending.
     */
    public volatile long size;

    public final AtomicReference<ReplaySubscription[]> subscribers;
    public volatile boolean done;
    public Throwable error;

    public ReplaySubject(Observable<T> source) {
        super(source);
        bufferSize = 16;
        head = new ReplayNode(bufferSize);
        tail = head;
        subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
    }

    // region Subscriber
    @Override
    public final void onSubscribe(Disposable d) {
    }

    // region Data flowing downstream
    @Override
    public final void onNext(T item) {
        // Example: after 16 items tailIndex is 16, so the 17th goes into slot 0 of a new node and
        // tailIndex becomes 1.
        int index = tailIndex;
        if (index == bufferSize) {
            ReplayNode next = new ReplayNode(bufferSize);
            next.values[0] = item;
            tailIndex = 1;
            tail.next = next;
            tail = next;
        } else {
            tail.values[index] = item;
            tailIndex = index + 1;
        }
        size++;
        for (ReplaySubscription subscription : subscribers.get()) {
            drain(subscription);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        error = throwable;
        done = true;
        // done is set before the swap, so every drain triggered here sees the terminal state.
        for (ReplaySubscription subscription : subscribers.getAndSet(TERMINATED)) {
            drain(subscription);
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        for (ReplaySubscription subscription : subscribers.getAndSet(TERMINATED)) {
            drain(subscription);
        }
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> receiver) {
        ReplaySubscription<T> subscription = new ReplaySubscription<>(receiver, this);
        receiver.onSubscribe(subscription);
        for (; ; ) {
            ReplaySubscription[] list = subscribers.get();
            // Once terminated, the subscriber is not registered; it falls through to drain and
            // still gets the full replay and the terminal signal.
            if (list == TERMINATED) {
                break;
            }
            int length = list.length;
            ReplaySubscription[] newArray = new ReplaySubscription[length + 1];
            System.arraycopy(list, 0, newArray, 0, length);
            newArray[length] = subscription;
            if (subscribers.compareAndSet(list, newArray)) {
                break;
            }
        }
        // The upstream is subscribed only once, by the first subscriber.
        if (wip.get() || !wip.compareAndSet(false, true)) {
            // Later subscribers drain right away to catch up on items stored before they joined.
            drain(subscription);
        } else {
            source.subscribe(this);
        }
    }

    public final void drain(ReplaySubscription<T> subscription) {
        // A non-zero count means another thread is draining; the increment tells that thread to
        // loop again.
        if (subscription.getAndIncrement() != 0) {
            return;
        }

        long emittedSoFar = subscription.emitted;
        int index = subscription.index;
        ReplayNode node = subscription.node;
        Subscriber<? super T> subscriber = subscription.subscriber;
        int limit = bufferSize;

        int missed = 1;
        for (; ; ) {
            if (subscription.cancelled) {
                subscription.node = null;
                return;
            }

            // done is read before the emptiness test, so the terminal signal goes out only after
            // every stored item has been emitted.
            boolean goalMet = done;
            boolean emptyNow = size == emittedSoFar;

            if (goalMet && emptyNow) {
                subscription.node = null;
                Throwable errorSoFar = error;
                if (errorSoFar != null) {
                    subscriber.onError(errorSoFar);
                } else {
                    subscriber.onComplete();
                }
                return;
            }

            if (!emptyNow) {
                // A subscriber that has used all 16 slots of its node moves to slot 0 of the next
                // node.
                if (index == limit) {
                    node = node.next;
                    index = 0;
                }
                subscriber.onNext((T) node.values[index++]);
                emittedSoFar++;
            } else {
                // The position is saved before the counter drops, so the next drain resumes from
                // here.
                subscription.emitted = emittedSoFar;
                subscription.index = index;
                subscription.node = node;
                missed = subscription.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
