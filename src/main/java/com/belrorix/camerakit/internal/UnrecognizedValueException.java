package com.belrorix.camerakit.internal;

/** A value that no branch of a when/switch covers. */
public class UnrecognizedValueException extends RuntimeException {
    public UnrecognizedValueException() {
        super();
    }
}
