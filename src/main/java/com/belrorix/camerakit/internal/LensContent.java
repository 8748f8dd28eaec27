package com.belrorix.camerakit.internal;

/** What a lens carries besides its file. */
public interface LensContent {}
