package com.belrorix.camerakit.internal;

/** The source a load reads from. */
public interface LoadSource {
}
