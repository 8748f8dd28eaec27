package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

/** The session's profiler: its configuration, its work tied to the session, on its own holder. */
public final class ProfilerImpl implements Profiler {
    public final Profiler.Configuration configuration;
    public final CompositeDisposable disposeOnClose;
    public final ExecutorHolder qualifiedSchedulers;

    public ProfilerImpl(Profiler.Configuration configuration, CompositeDisposable disposeOnClose, ExecutorHolder qualifiedSchedulers) {
        this.configuration = configuration;
        this.disposeOnClose = disposeOnClose;
        this.qualifiedSchedulers = qualifiedSchedulers;
    }
}
