package com.belrorix.camerakit.internal;

/** Holds a lens engine. */
public final class LensEngineHolder {
    public final LensEngine engine;

    public LensEngineHolder(LensEngine engine) {
        this.engine = engine;
    }
}
