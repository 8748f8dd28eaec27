package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

/** The profiler extensions get while profiling is off: it reports nothing. */
public final class NoOpProfiler implements Profiler {
    public static final NoOpProfiler INSTANCE = new NoOpProfiler();
}
