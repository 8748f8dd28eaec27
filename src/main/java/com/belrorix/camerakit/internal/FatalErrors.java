package com.belrorix.camerakit.internal;

/** Another name of Exceptions. */
public abstract class FatalErrors extends Exceptions {}
