package com.belrorix.camerakit.internal;

/** The work an ActionDisposable runs on dispose. */
public interface DisposeAction {
    void run() throws Exception;
}
