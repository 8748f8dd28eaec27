package com.belrorix.camerakit.internal;

/** How the lens core polls. */
public enum PollConfig {
    INSTANCE
}
