package com.belrorix.camerakit.internal;

public final class EventAggregatorSubscriber implements UncheckedConsumer {

    public final EventPublisher aggregator;

    public EventAggregatorSubscriber(EventPublisher eventPublisher) {
        this.aggregator = eventPublisher;
    }

    /**
     * Only logs the subscription. The handle passed in is not kept.
     */
    @Override
    public final void accept(Object obj) {
        ArgChecks.checkParameterNotNull((DisposableHandle) obj, "it");
        LogTree.INSTANCE.debug("EventAggregator", StringConcat.appendAndToString(new StringBuilder("Subscribed to publish ["), aggregator.eventType, "] events"));
    }
}
