package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Makes the provider's io executor. */
public final class IoExecutorFactory implements Function0 {
    public final DisposableSchedulersProvider owner;

    public IoExecutorFactory(DisposableSchedulersProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new ScheduledThreadPoolExecutor(owner.networkPoolSize, new NamedThreadFactory("camerakit-io", 10));
    }
}
