package com.belrorix.camerakit.internal;

/** A failure of the graphics stack (EGL/OpenGL ES). */
public class GraphicsException extends RuntimeException {
    public GraphicsException(String message) {
        super(message);
    }

    public GraphicsException(String message, Throwable cause) {
        super(message, cause);
    }
}
