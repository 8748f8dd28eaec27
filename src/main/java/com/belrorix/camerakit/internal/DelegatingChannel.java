package com.belrorix.camerakit.internal;

/** A channel that passes its calls to another. */
public abstract class DelegatingChannel extends ChannelHandle {
    public final ChannelImpl delegate;

    public DelegatingChannel(ChannelImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public ChannelHandle acquire() {
        return delegate.acquire();
    }
}
