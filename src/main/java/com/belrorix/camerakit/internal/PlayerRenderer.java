package com.belrorix.camerakit.internal;

/** A renderer of a player. */
public interface PlayerRenderer extends MediaRenderer {
}
