package com.belrorix.camerakit.internal;

/** An event of a lens, known by its id. */
public final class LensEvent {
    public final String id;

    public LensEvent(String id) {
        this.id = id;
    }
}
