package com.belrorix.camerakit.internal;

/** A resource released by disposing it. */
public interface ResourceHandle extends Disposable {}
