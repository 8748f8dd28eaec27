package com.belrorix.camerakit.internal;

/** A shot session: its handler takes what post-shot actions hand it. */
public final class ShotSession {
    public final ShotSessionHandler handler;

    public ShotSession(ShotSessionHandler handler) {
        this.handler = handler;
    }
}
