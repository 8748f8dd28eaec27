package com.belrorix.camerakit.internal;

/** An audio processor can't take input of this format. */
public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(PcmFormat format) {
        super("Unhandled format: " + format);
    }
}
