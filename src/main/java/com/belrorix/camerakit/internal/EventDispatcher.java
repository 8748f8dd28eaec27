package com.belrorix.camerakit.internal;

/** Delivers events to its listener and hands dispatched events to its target. */
public class EventDispatcher {
    public final Listener listener;
    public final Target target;

    public EventDispatcher(Listener listener, Target target) {
        this.listener = listener;
        this.target = target;
    }

    public interface Listener {
        void onEvent(Event event, boolean flag);
    }

    public interface Target {
        void dispatch(DispatchedEvent event);
    }
}
