package com.belrorix.camerakit.internal;

/** Counts the messages a transport sent and received. */
public final class TransportStats {
    public long messagesSent;
    public long messagesReceived;
}
