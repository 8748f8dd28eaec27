package com.belrorix.camerakit.internal;

import android.content.Context;

/** The lens core's configuration gathered from the schedulers, the app, the repository and the graph. */
public final class AggregatedConfigProvider {
    public final SchedulerRegistry schedulers;
    public final Context context;
    public final ConfigurationRepository repository;
    public final LensGraph graph;

    public AggregatedConfigProvider(SchedulerRegistry schedulers, Context context, ConfigurationRepository repository, LensGraph graph) {
        this.schedulers = schedulers;
        this.context = context;
        this.repository = repository;
        this.graph = graph;
    }
}
