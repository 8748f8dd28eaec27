package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** A scheduled executor and its tags. */
public final class TaggedScheduledExecutor {
    public final ScheduledThreadPoolExecutor executor;
    public final SchedulerTags tags;

    public TaggedScheduledExecutor(ScheduledThreadPoolExecutor executor, SchedulerTags tags) {
        this.executor = executor;
        this.tags = tags;
    }
}
