package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Makes the provider's interactive executor. */
public final class UserInteractiveExecutorFactory implements Function0 {
    public final DisposableSchedulersProvider owner;

    public UserInteractiveExecutorFactory(DisposableSchedulersProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new ScheduledThreadPoolExecutor(owner.interactivePoolSize, new NamedThreadFactory("camerakit-interactive", -4));
    }
}
