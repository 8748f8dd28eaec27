package com.belrorix.camerakit.internal;

/** A lens core over a core (jz0) and its configuration. */
public final class oq0 {
    public final jz0 core;
    public final ys0 config;

    public oq0(jz0 core, ys0 config) {
        this.core = core;
        this.config = config;
    }
}
