package com.belrorix.camerakit.internal;

/** What a DispatchAction dispatches. */
public interface DispatchTarget {}
