package com.belrorix.camerakit.internal;

/** A channel that can be shut down; acquire() shuts it down and answers it. */
public abstract class ChannelHandle {
    public abstract ChannelHandle acquire();
}
