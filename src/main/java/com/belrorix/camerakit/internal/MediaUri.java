package com.belrorix.camerakit.internal;

/** The URI of media. */
public interface MediaUri extends ResourceUri {}
