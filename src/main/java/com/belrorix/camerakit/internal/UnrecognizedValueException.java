package com.belrorix.camerakit.internal;

/** Thrown when a value matches none of the cases a switch over a closed type knows. */
public final class UnrecognizedValueException extends RuntimeException {
    public UnrecognizedValueException() {
        super();
    }
}
