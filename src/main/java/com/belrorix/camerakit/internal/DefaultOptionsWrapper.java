package com.belrorix.camerakit.internal;

public final class DefaultOptionsWrapper extends al2 {
    public DefaultOptionsWrapper() {
        super(OptionsMessage.n());
    }
}
