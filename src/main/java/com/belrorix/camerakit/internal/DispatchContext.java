package com.belrorix.camerakit.internal;

/** Hands dispatch targets to its handler. */
public class DispatchContext {
    public final Handler handler;

    public DispatchContext(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void handle(DispatchTarget target);
    }
}
