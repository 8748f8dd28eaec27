package com.belrorix.camerakit.internal;

/** A failure of the graphics pipeline (GL, EGL). */
public class GraphicsPipelineException extends RuntimeException {
    public GraphicsPipelineException(String message, Throwable cause) {
        super(message, cause);
    }
}
