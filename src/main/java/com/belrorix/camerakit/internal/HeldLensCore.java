package com.belrorix.camerakit.internal;

/** A lens core (ConfiguredLensCore) as its users hold it, with its core and configuration. */
public final class HeldLensCore {
    public final ConfiguredLensCore lensCore;
    public final LensWorkQueue core;
    public final LensQueueConfig config;

    public HeldLensCore(ConfiguredLensCore lensCore, LensWorkQueue core, LensQueueConfig config) {
        this.lensCore = lensCore;
        this.core = core;
        this.config = config;
    }
}
