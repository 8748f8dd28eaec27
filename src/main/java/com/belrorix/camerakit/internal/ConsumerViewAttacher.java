package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * Hands each view to the caller's consumer on the executor's scheduler. Disposing it ends all
 * its attachments.
 */
public final class ConsumerViewAttacher implements ViewAttacher, Disposable {
    public final ExecutorHolder executor;
    public final Consumer consumer;
    public final DisposableGroup attachments = new DisposableGroup();

    public ConsumerViewAttacher(ExecutorHolder executor, Consumer consumer) {
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public final Releasable attach(EventStream views) {
        StreamHandle handle = views.observeOn(executor.scheduler)
                .subscribe(consumer::accept, DefaultCallbacks.REPORT_ERROR, DefaultCallbacks.NO_OP);
        attachments.add(handle);
        return () -> {
            attachments.delete(handle);
            handle.dispose();
        };
    }

    @Override
    public final void dispose() {
        attachments.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return attachments.isDisposed();
    }
}
