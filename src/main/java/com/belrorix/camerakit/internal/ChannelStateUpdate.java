package com.belrorix.camerakit.internal;

/** Hands a new state and picker to the observer's channel. */
public final class ChannelStateUpdate implements Runnable {
    public final ProcessStateObserver observer;
    public final ChannelPicker picker;
    public final k70 state;

    public ChannelStateUpdate(ProcessStateObserver observer, ChannelPicker picker, k70 state) {
        this.observer = observer;
        this.picker = picker;
        this.state = state;
    }

    @Override
    public final void run() {
        observer.owner.picker = picker;
        observer.owner.state = state;
    }
}
