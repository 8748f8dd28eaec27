package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Makes the provider's cpu executor. */
public final class CpuExecutorFactory implements Function0 {
    public final DisposableSchedulersProvider owner;

    public CpuExecutorFactory(DisposableSchedulersProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new ScheduledThreadPoolExecutor(owner.cpuPoolSize, new NamedThreadFactory("camerakit-cpu", 0));
    }
}
