package com.belrorix.camerakit.internal;

/** A flow of events, subscribed like an Observable. */
public abstract class EventFlow extends Observable implements EventFlowPublisher {
    /** The default prefetch of the flows. */
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    /** A flow whose source gets an emitter for each subscriber. */
    public static CreatedFlow create(Consumer<FlowEmitter> source, OverflowStrategy strategy) {
        return new CreatedFlow(source, strategy);
    }

    /** The items of all the flows as they come; it completes when all have completed. */
    public static EventFlow merge(EventFlow... flows) {
        return new EventFlow() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                DisposableGroup group = new DisposableGroup();
                java.util.concurrent.atomic.AtomicInteger active = new java.util.concurrent.atomic.AtomicInteger(flows.length);
                java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
                subscriber.onSubscribe(group);
                for (EventFlow flow : flows) {
                    flow.subscribe(new Subscriber() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            group.add(d);
                        }

                        @Override
                        public void onNext(Object value) {
                            synchronized (group) {
                                if (!done.get()) {
                                    subscriber.onNext(value);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (done.compareAndSet(false, true)) {
                                group.dispose();
                                subscriber.onError(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (active.decrementAndGet() == 0 && done.compareAndSet(false, true)) {
                                subscriber.onComplete();
                            }
                        }
                    });
                }
            }
        };
    }
}
