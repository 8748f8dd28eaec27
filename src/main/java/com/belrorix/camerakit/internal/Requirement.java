package com.belrorix.camerakit.internal;

/** Whether a lens needs an asset to start. */
public enum Requirement {
    REQUIRED, OPTIONAL
}
