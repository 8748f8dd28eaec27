package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Makes the provider's single executor. */
public final class SingleThreadExecutorFactory implements Function0 {
    public final DisposableSchedulersProvider owner;

    public SingleThreadExecutorFactory(DisposableSchedulersProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("camerakit-single", 0));
    }
}
