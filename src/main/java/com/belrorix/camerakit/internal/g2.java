package com.belrorix.camerakit.internal;

/** An action run when a stream ends or is disposed. */
public interface g2 {
    void run() throws Exception;
}
