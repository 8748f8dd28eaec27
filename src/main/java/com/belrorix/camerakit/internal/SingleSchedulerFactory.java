package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Each call to createScheduler builds a new single-threaded executor wrapped as a scheduler tagged
 * "SingleScheduler".
 */
public final class SingleSchedulerFactory extends Function implements SchedulerFactory {

    public static final SingleSchedulerFactory INSTANCE = new SingleSchedulerFactory();

    public SingleSchedulerFactory() {
        super(0);
    }

    @Override
    public final Object createScheduler() {
        NamedThreadFactory threadFactory = new NamedThreadFactory("SINGLE_SCHEDULER", -3);
        // One core thread, so everything scheduled here runs one task at a time, never in
        // parallel.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, threadFactory);
        List list = Collections.singletonList("SingleScheduler");
        ArgChecks.checkExpressionNotNull(list, "singletonList(element)");
        SchedulerTags tags = new SchedulerTags(list);
        TaggedScheduledExecutor taggedExecutor = new TaggedScheduledExecutor(executor, tags);
        SchedulerHook hook = SchedulerHooks.DEFAULT;
        SchedulerConfig config = SchedulerConfigs.DEFAULT;
        return new WrappedExecutorScheduler(taggedExecutor);
    }
}
