package com.belrorix.camerakit.internal;

/** The clock the lens-core operations time their calls with. */
public interface WallClock extends Clock {}
