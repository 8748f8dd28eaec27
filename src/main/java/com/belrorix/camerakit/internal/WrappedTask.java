package com.belrorix.camerakit.internal;

/** A render task seen through another: subscribing and pushing go to the wrapped one. */
public final class WrappedTask extends AbstractRenderTask {
    public final AbstractRenderTask task;

    public WrappedTask(AbstractRenderTask task) {
        this.task = task;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        task.subscribe(subscriber);
    }

    @Override
    public void onNext(Object value) {
        task.onNext(value);
    }
}
