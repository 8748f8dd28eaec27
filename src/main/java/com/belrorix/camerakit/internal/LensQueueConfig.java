package com.belrorix.camerakit.internal;

/** A lens core's configuration: the core (LensWorkQueue) it posts to. */
public final class LensQueueConfig {
    public final LensWorkQueue a;

    public LensQueueConfig(LensWorkQueue a) {
        this.a = a;
    }
}
