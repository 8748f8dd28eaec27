package com.belrorix.camerakit.internal;

public final class c23 extends FormatException {
    public c23(Throwable cause) {
        super(cause);
    }
}
