/*
 * Creates a scheduled thread pool sized by the provider's singleThreadPoolSize, with threads made
 * by a NamedThreadFactory labelled "camerakit-idle".
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class IdleExecutorFactory extends Function implements Factory {
    public final DisposableSchedulersProvider owner;

    public IdleExecutorFactory(DisposableSchedulersProvider disposableSchedulersProvider) {
        super(0);
        this.owner = disposableSchedulersProvider;
    }

    @Override
    public final Object create() {
        // Each call builds a new executor instance rather than returning a shared one.
        return new ScheduledThreadPoolExecutor(this.owner.singleThreadPoolSize, new NamedThreadFactory("camerakit-idle", 5));
    }
}
