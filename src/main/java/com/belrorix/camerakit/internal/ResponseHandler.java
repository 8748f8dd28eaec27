package com.belrorix.camerakit.internal;

/** Updates the lens core for one lens request (LensCoreUpdater under another name). */
public interface ResponseHandler extends LensCoreUpdater {
}
