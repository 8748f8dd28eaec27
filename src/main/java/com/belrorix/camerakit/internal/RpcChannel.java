package com.belrorix.camerakit.internal;

/** Makes calls of remote methods. */
public interface RpcChannel {
    RpcCall newCall(RpcMethod method, RpcCallOptions callOptions);
}
