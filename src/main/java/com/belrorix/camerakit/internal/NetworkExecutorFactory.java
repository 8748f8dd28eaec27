package com.belrorix.camerakit.internal;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Makes the provider's network executor: networkPoolSize threads that time out when idle. */
public final class NetworkExecutorFactory implements Function0 {
    public final DisposableSchedulersProvider owner;

    public NetworkExecutorFactory(DisposableSchedulersProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(owner.networkPoolSize, owner.networkPoolSize,
                60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory("camerakit-network", 10));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
