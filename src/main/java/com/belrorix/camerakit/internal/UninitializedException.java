package com.belrorix.camerakit.internal;

/** A message parsed without all its required fields. */
public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}
