package com.belrorix.camerakit.internal;

/** A loader (ResponseCallback) under another name. */
public interface SessionListener extends ResponseCallback {
}
