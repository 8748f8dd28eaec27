package com.belrorix.camerakit.internal;

/** A channel that makes its streams through another channel. */
public abstract class ForwardingChannel extends CallChannel {
    public abstract CallChannel getChannel();
}
