package com.belrorix.camerakit.internal;

/** A response of the lens server to one request: its id and body. */
public final class RpcResponse {
    public final String id;
    public final byte[] body;

    public RpcResponse(String id, byte[] body) {
        this.id = id;
        this.body = body;
    }
}
