package com.belrorix.camerakit.internal;

/** An event for a sink; the int is its kind. */
public abstract class SinkEvent {
    public final int kind;

    public SinkEvent(int kind) {
        this.kind = kind;
    }
}
