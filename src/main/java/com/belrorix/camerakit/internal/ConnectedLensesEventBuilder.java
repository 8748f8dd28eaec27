package com.belrorix.camerakit.internal;

/** Builds ConnectedLensesEvent messages. */
public final class ConnectedLensesEventBuilder extends al2 {
    public ConnectedLensesEventBuilder() {
        super(ConnectedLensesEvent.defaultInstance());
    }
}
