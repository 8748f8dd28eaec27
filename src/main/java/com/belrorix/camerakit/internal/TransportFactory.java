/*
 * Creates client transports for a socket address with call options and metadata, exposes a
 * scheduled executor, and is closed as a Closeable.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public interface TransportFactory extends Closeable {
    ClientTransport newStream(SocketAddress socketAddress, CallOptions callOptions, Metadata metadata);

    ScheduledExecutorService scheduler();
}
