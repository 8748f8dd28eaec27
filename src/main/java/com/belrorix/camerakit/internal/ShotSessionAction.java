package com.belrorix.camerakit.internal;

/** An action applied to a shot session. */
public interface ShotSessionAction {
    void applyTo(ShotSession session);
}
