package com.belrorix.camerakit.internal;

/** The blocking stub of games.services.GeoStorage. */
public final class GeoStorageBlockingStub extends StubBase {
    public GeoStorageBlockingStub(RpcChannel channel, RpcCallOptions callOptions) {
        super(channel, callOptions);
    }
}
