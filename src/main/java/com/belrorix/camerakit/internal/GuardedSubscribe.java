/*
 * Subscribes an observer to the source either directly, when ScalarMapping.trySubscribe handles
 * it, or by wrapping the observer in a MergeParent built from the mapper, flag, limit and
 * capacity. The constructor fixes the flag to false.
 */
package com.belrorix.camerakit.internal;

public final class GuardedSubscribe extends AbstractObservableSubject {

    public final Mapper mapper;
    public final boolean flag;
    public final int limit;
    public final int capacity;

    public GuardedSubscribe(
            ObservableSource innerPublisher,
            Mapper mapper,
            int limit,
            int capacity
    ) {
        super(innerPublisher);
        this.mapper = mapper;
        this.flag = false;
        this.limit = limit;
        this.capacity = capacity;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        if (!ScalarMapping.trySubscribe(this.source, observer, mapper)) {
            source.subscribe(
                    new MergeParent(
                        limit,
                        capacity,
                        observer,
                        mapper,
                        flag));
        }
    }

}
