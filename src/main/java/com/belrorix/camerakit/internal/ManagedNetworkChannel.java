package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for the managed channel to the Camera Kit remote services, which are never called
 * here: it keeps what it was built with and refuses calls; once released it stays released.
 */
public final class ManagedNetworkChannel implements ReleasableResource {
    public final ClientInfo userAgent;
    public final ThreadPoolExecutor networkExecutor;
    public final ScheduledThreadPoolExecutor scheduledExecutor;
    public final SSLSocketFactory sslSocketFactory;
    public final AtomicBoolean released = new AtomicBoolean();

    public ManagedNetworkChannel(ClientInfo userAgent, ThreadPoolExecutor networkExecutor, ScheduledThreadPoolExecutor scheduledExecutor, SSLSocketFactory sslSocketFactory) {
        this.userAgent = userAgent;
        this.networkExecutor = networkExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    public final RpcCall newCall(RpcMethod method, RpcCallOptions callOptions) {
        if (released.get()) {
            throw new IllegalStateException("Channel released");
        }
        throw new UnsupportedOperationException("The Camera Kit remote services are not reachable here: " + method.fullMethodName);
    }

    @Override
    public final void release() {
        released.set(true);
    }
}
