package com.belrorix.camerakit.internal;

/** Observer of a one-result Source. */
public interface SourceObserver extends ResultObserver {}
