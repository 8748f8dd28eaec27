package com.belrorix.camerakit.internal;

/** The timings of a lens while it was applied, as the lens events report them. */
public interface AppliedLensTimings {
}
