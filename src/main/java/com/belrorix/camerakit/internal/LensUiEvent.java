package com.belrorix.camerakit.internal;

/** Base of the lens UI events: the lens and the interface control concerned. */
public abstract class LensUiEvent {
    public LensUiEvent(int marker) {}

    public abstract CacheKey getLensId();

    public abstract InterfaceControl getInterfaceControl();
}
