package com.belrorix.camerakit.internal;

/** Makes a source (create). */
public interface SourceFactory extends Factory {}
