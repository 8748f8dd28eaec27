package com.belrorix.camerakit.internal;

/** A value of a kind the code does not know. */
public final class UnrecognizedValueException extends RuntimeException {
}
