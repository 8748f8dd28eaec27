package com.belrorix.camerakit.internal;

/** A scheduler shared by the SDK's sessions (SharedSchedulers). */
public abstract class SharedScheduler extends TaskScheduler {}
