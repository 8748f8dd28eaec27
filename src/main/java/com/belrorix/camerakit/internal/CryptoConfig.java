package com.belrorix.camerakit.internal;

/** The crypto configuration of a DRM session. */
public interface CryptoConfig {
}
