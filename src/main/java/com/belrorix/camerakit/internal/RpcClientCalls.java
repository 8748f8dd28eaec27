package com.belrorix.camerakit.internal;

/** The call option a stub tells its kind (RpcStubType) under. */
public final class RpcClientCalls {
    public static final String STUB_TYPE_OPTION = "internal-stub-type";
}
