package com.belrorix.camerakit.internal;

/** Another name of Disposable. */
public interface DisposeHandle extends Disposable {}
