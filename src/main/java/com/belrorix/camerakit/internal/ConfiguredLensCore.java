package com.belrorix.camerakit.internal;

/** A lens core over a core (LensWorkQueue) and its configuration. */
public final class ConfiguredLensCore {
    public final LensWorkQueue core;
    public final LensQueueConfig config;

    public ConfiguredLensCore(LensWorkQueue core, LensQueueConfig config) {
        this.core = core;
        this.config = config;
    }
}
