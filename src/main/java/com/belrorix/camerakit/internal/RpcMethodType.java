package com.belrorix.camerakit.internal;

/** The kind of a remote method: how many messages each side sends. */
public enum RpcMethodType {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
