package com.belrorix.camerakit.internal;

/** Where a lens comes from: its id. */
public interface LensSource {
    LensId getLensId();
}
