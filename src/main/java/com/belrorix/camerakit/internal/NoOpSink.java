/*
 * One shared SinkEvent instance, created once in the static initializer.
 */
package com.belrorix.camerakit.internal;

public final class NoOpSink extends SinkEvent {

    public static final NoOpSink INSTANCE;

    public NoOpSink() {
        super(0);
    }

    static {
        INSTANCE = new NoOpSink();
    }
}
