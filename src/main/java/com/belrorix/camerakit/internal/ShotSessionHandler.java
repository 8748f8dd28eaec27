package com.belrorix.camerakit.internal;

/** Takes the strings post-shot actions hand a shot session. */
public interface ShotSessionHandler {
    void handle(String value);
}
