package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session's metric events, one stream per registered event class. An event reported to a
 * stream goes to its subscribers and is kept, mapped, until a flush publishes what each bus holds
 * through its publishers (FlowTransformers) in batches of the bus's batch size; records older
 * than the bus's TimeWindow are dropped at the flush.
 */
public final class EventAggregator {
    public final MetricBus bus;
    public final Map<Class, Channel> channels = new LinkedHashMap<>();

    public EventAggregator(MetricBus bus) {
        this.bus = bus;
        for (MetricBus.Registration registration : bus.registrations) {
            channels.put(registration.eventClass, new Channel(registration));
        }
        if (bus.flushSignal != null) {
            bus.flushSignal.subscribe(new Subscriber() {
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onNext(Object value) {
                    if (Boolean.TRUE.equals(bus.flushMapper.apply(value))) {
                        flush();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    RxJavaPlugins.onError(error);
                }

                @Override
                public void onComplete() {}
            });
        }
    }

    public final EventStream getStream(Class eventClass) {
        Channel channel = channels.get(eventClass);
        if (channel == null) {
            throw new IllegalArgumentException("No metric bus for " + eventClass);
        }
        return channel;
    }

    /** Publishes and empties every bus's buffer. */
    public final void flush() {
        for (Channel channel : channels.values()) {
            channel.flush();
        }
    }

    /** The stream of one bus: reported events go to subscribers and into the buffer. */
    public static final class Channel extends EventStream {
        public final MetricBus.Registration registration;
        public final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();
        public final List<Object[]> buffer = new ArrayList<>();

        Channel(MetricBus.Registration registration) {
            this.registration = registration;
        }

        @Override
        public final void subscribeActual(Subscriber subscriber) {
            subscribers.add(subscriber);
            subscriber.onSubscribe(Disposable.fromRunnable(() -> subscribers.remove(subscriber)));
        }

        @Override
        public final void report(Object event) {
            for (Subscriber subscriber : subscribers) {
                subscriber.onNext(event);
            }
            Object record = registration.mapper.apply(event);
            synchronized (buffer) {
                buffer.add(new Object[]{System.currentTimeMillis(), record});
            }
        }

        final void flush() {
            List<Object> records = new ArrayList<>();
            long oldest = Long.MIN_VALUE;
            for (Object publisher : registration.publishers) {
                if (publisher instanceof TimeWindow) {
                    oldest = System.currentTimeMillis() - ((TimeWindow) publisher).toMillis();
                }
            }
            synchronized (buffer) {
                for (Object[] entry : buffer) {
                    if ((Long) entry[0] >= oldest) {
                        records.add(entry[1]);
                    }
                }
                buffer.clear();
            }
            int batchSize = Math.max(1, registration.batchSize);
            for (int start = 0; start < records.size(); start += batchSize) {
                List<Object> batch = records.subList(start, Math.min(records.size(), start + batchSize));
                for (Object publisher : registration.publishers) {
                    if (publisher instanceof FlowTransformer) {
                        Singles sent = ((FlowTransformer) publisher).transform(new ArrayList<>(batch));
                        if (sent != null) {
                            sent.onSubscribe(new PublishObserver());
                        }
                    }
                }
            }
        }
    }

    /** Waits for nothing from a publish; its failure goes to the global error handler. */
    static final class PublishObserver implements ResultObserver {
        @Override
        public void onComplete() {}

        @Override
        public void onSubscribe(Disposable disposable) {}

        @Override
        public void onError(Throwable error) {
            RxJavaPlugins.onError(error);
        }

        @Override
        public void onNext(Object value) {}
    }
}
