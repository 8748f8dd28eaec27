package com.belrorix.camerakit.internal;

/** A user's id. */
public interface Identifier {}
