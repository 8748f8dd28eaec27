package com.belrorix.camerakit.internal;

/** A channel: its synchronization context and its current state and picker. */
public class ChannelContext {
    public static final zf5 g0 = new zf5();
    public final DrainingTaskQueue n = new DrainingTaskQueue();
    public k70 state;
    public ChannelPicker picker;
    public final IdleTimer d0 = new IdleTimer();
}
