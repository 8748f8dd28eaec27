package com.belrorix.camerakit.internal;

/** The blocking stub of the metrics service (MetricsServiceMethods). */
public final class EventsBlockingStub extends StubBase {
    public EventsBlockingStub(RpcChannel channel, RpcCallOptions callOptions) {
        super(channel, callOptions);
    }
}
