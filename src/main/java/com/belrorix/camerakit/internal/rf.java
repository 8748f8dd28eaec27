package com.belrorix.camerakit.internal;

/** A renderer under its short name. */
public interface rf extends MediaRenderer {
}
