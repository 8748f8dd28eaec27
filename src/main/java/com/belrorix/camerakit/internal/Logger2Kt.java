package com.belrorix.camerakit.internal;

/** Another name of Logging. */
public abstract class Logger2Kt extends Logging {}
