package com.belrorix.camerakit.internal;

/** An action run when a stream ends or is disposed. */
public interface FinallyAction {
    void run() throws Exception;
}
