package com.belrorix.camerakit.internal;

/** The kind of a stub, set on its calls' options. */
public enum RpcStubType {
    BLOCKING
}
