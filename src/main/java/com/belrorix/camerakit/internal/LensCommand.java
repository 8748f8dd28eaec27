package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** A command LensEventDispatcher applies to the core manager, on the core's thread. */
public interface LensCommand {
    void applyTo(LSCoreManagerWrapper coreManager);
}
