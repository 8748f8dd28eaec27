package com.belrorix.camerakit.internal;

/** A channel to the Camera Kit remote services. */
public interface NetworkService extends RpcChannel {}
