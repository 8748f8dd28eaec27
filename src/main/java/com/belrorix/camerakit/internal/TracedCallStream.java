package com.belrorix.camerakit.internal;

/** A call stream made through an intercepting channel, kept with that channel. */
public final class TracedCallStream implements CallStream {
    public final ChannelInterceptorWrapper channel;
    public final CallStream delegate;

    public TracedCallStream(ChannelInterceptorWrapper channel, CallStream delegate) {
        this.channel = channel;
        this.delegate = delegate;
    }
}
