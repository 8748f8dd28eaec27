package com.belrorix.camerakit.internal;

/** Listens to nothing. */
public final class DefaultEventListener extends EventListener {
    @Override
    public final void handle(EventData data) {
    }
}
