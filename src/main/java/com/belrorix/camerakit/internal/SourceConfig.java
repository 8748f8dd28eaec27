package com.belrorix.camerakit.internal;

/** The configuration a mapped source is made with. */
public interface SourceConfig {
}
