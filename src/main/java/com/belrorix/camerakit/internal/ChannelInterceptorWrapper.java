/*
 * Channel decorator that holds the wrapped channel and an interceptor. newCall reaches the wrapped
 * channel through getChannel.
 */
package com.belrorix.camerakit.internal;

/**
 * Wraps a {@link CallChannel} and wraps every call stream it creates in a {@link TracedCallStream}.
 */
public final class ChannelInterceptorWrapper extends ForwardingChannel {

    public final CallChannel channel;
    public final CallInterceptor interceptor;

    public ChannelInterceptorWrapper(CallChannel channel, CallInterceptor interceptor) {
        this.channel = channel;
        this.interceptor = interceptor;
    }

    @Override
    public final CallChannel getChannel() {
        return channel;
    }

    @Override
    public final CallStream newCall(
            RemoteMethod methodDescriptor,
            CallConfig callOptions, HeaderSet headers, StreamTracer[] tracers) {

        // The descriptor, options, headers and tracers are passed to the wrapped channel
        // unchanged.
        CallStream stream = getChannel().newCall(methodDescriptor, callOptions, headers, tracers);
        // The traced stream receives this wrapper as well as the inner stream.
        return new TracedCallStream(this, stream);
    }
}
