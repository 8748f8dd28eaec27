package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

/** The profiler's configuration, which extensions fill in; the profiler runs only when enabled. */
public final class ProfilerConfig implements Profiler.Configuration {
    public volatile boolean enabled;

    public final boolean getEnabled() {
        return enabled;
    }
}
