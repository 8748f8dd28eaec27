package com.belrorix.camerakit.internal;

/** A stream of lens events. */
public abstract class LensStream extends EventStream {}
