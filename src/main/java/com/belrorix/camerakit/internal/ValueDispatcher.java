package com.belrorix.camerakit.internal;

/** Delivers values to its listener. */
public class ValueDispatcher {
    public final Listener listener;

    public ValueDispatcher(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onValue(Object value);
    }
}
