package com.belrorix.camerakit.internal;

/** Hands callback events to its callback. */
public class CallbackDispatcher {
    public final Callback callback;

    public CallbackDispatcher(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void dispatch(CallbackEvent event);
    }
}
