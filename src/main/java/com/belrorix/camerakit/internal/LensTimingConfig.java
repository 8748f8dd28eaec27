package com.belrorix.camerakit.internal;

/** The settings of the applied-lens timing reports (MinSwipeDurationController is one). */
public interface LensTimingConfig {
}
