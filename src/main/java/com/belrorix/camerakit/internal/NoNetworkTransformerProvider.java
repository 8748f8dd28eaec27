package com.belrorix.camerakit.internal;

/** Gives the transformer that waits for the network. */
public interface NoNetworkTransformerProvider {}
