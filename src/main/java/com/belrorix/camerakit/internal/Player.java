package com.belrorix.camerakit.internal;

/** A media player. */
public interface Player {
}
