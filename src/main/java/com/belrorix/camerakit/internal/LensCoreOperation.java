package com.belrorix.camerakit.internal;

/** An operation on the lens core (SingleCreator and the other operations build on it). */
public interface LensCoreOperation {}
