package com.belrorix.camerakit.internal;

/** A flow made by EventFlow.create: each subscriber's emitter is handed to the source. */
public final class CreatedFlow extends EventFlow {
    public final Consumer<FlowEmitter> source;
    public final OverflowStrategy strategy;

    public CreatedFlow(Consumer<FlowEmitter> source, OverflowStrategy strategy) {
        this.source = source;
        this.strategy = strategy;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        BaseFlowEmitter emitter = new BaseFlowEmitter(subscriber);
        subscriber.onSubscribe(emitter);
        try {
            source.accept(emitter);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            emitter.onError(e);
        }
    }
}
