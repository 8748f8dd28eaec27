package com.belrorix.camerakit.internal;

/** Observer a DispatchRunnable subscribes to its Source. */
public interface DefaultSourceObserver extends SourceObserver {}
