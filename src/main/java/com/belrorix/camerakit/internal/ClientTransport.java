package com.belrorix.camerakit.internal;

/** A connection that carries streams. */
public interface ClientTransport {}
