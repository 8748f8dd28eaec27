package com.belrorix.camerakit.internal;

/** Where lens events go: its relay. */
public final class EventHost {
    public final ValueRelay eventRelay = new ValueRelay();
}
