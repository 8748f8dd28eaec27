package com.belrorix.camerakit.internal;

/** What a load has loaded so far. */
public interface LoadProgress {
}
