package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

/** The SDK's schedulers: i(name) gives the scheduler of that name, the same one each time. */
public class NamedSchedulers implements SdkSchedulers {
    public final DisposableSchedulersProvider executors;
    public final ConcurrentHashMap<String, WorkScheduler> named = new ConcurrentHashMap<>();

    public NamedSchedulers(DisposableSchedulersProvider executors) {
        this.executors = executors;
    }

    public final WorkScheduler i(String name) {
        return named.computeIfAbsent(name, key -> new WorkScheduler(key,
                new ScopedScheduler(new ScopeState(executors.getScheduledExecutor(), SchedulerConfigs.DEFAULT))));
    }
}
