package com.belrorix.camerakit.internal;

/** Told of a response (a loader, SessionListener, is one). */
public interface ResponseCallback {}
