package com.belrorix.camerakit.internal;

/** An RPC response as an action on the lens cache's state. */
public final class ResponseAction {
    public final RpcResponse response;

    public ResponseAction(RpcResponse response) {
        this.response = response;
    }
}
