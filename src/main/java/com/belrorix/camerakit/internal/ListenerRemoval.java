package com.belrorix.camerakit.internal;

/** Removes a listener from LensEventDispatcher's listeners (on dispose). */
public final class ListenerRemoval implements Runnable {
    public final LensEventDispatcher dispatcher;
    public final ResultListener listener;

    public ListenerRemoval(LensEventDispatcher dispatcher, ResultListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        dispatcher.listeners.remove(listener);
    }
}
