package com.belrorix.camerakit.internal;

/** Base of the emitters. */
public abstract class EmitterSupport {}
