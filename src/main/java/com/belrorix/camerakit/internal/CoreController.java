package com.belrorix.camerakit.internal;

/** Controls the lens core of a lenses graph. */
public interface CoreController {}
