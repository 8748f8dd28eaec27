package com.belrorix.camerakit.internal;

/** A lens core (oq0) as its users hold it, with its core and configuration. */
public final class rq0 {
    public final oq0 lensCore;
    public final jz0 core;
    public final ys0 config;

    public rq0(oq0 lensCore, jz0 core, ys0 config) {
        this.lensCore = lensCore;
        this.core = core;
        this.config = config;
    }
}
