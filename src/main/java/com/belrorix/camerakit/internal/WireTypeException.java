package com.belrorix.camerakit.internal;

/** A tag whose low three bits name no wire type. */
public final class WireTypeException extends Exception {
    public WireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
