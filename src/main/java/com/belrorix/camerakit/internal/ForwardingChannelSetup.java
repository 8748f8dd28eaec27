package com.belrorix.camerakit.internal;

/** A channel setup that passes each step to the setup it wraps. */
public class ForwardingChannelSetup extends DelegatingWrapper {
    public final ChannelSetup delegate;

    public ForwardingChannelSetup(ChannelSetup delegate) {
        this.delegate = delegate;
    }
}
