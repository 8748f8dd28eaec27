package com.belrorix.camerakit.internal;

/** Supplies the channel from its provider, asked on each get. */
public final class ChannelSupplier implements Supplier {
    public final DependencyProvider channel;

    public ChannelSupplier(DependencyProvider channel) {
        this.channel = channel;
    }

    @Override
    public final Object get() {
        return channel.get();
    }
}
