package com.belrorix.camerakit.internal;

/** Builds a holder's lens stream: what its render task streams. */
public final class StreamInitializer implements Function0 {
    public final LensObservableHolder holder;

    public StreamInitializer(LensObservableHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        AbstractRenderTask task = holder.executor;
        return new LensStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                task.subscribe(subscriber);
            }
        };
    }
}
