package com.belrorix.camerakit.internal;

/** Options of a call (deadline, executor...); DEFAULT sets none. */
public class RpcCallOptions {
    public static final RpcCallOptions DEFAULT = new RpcCallOptions();
}
