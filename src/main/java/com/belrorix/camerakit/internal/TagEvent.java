package com.belrorix.camerakit.internal;

/** An event that names a tag (DeactivateEvent). */
public abstract class TagEvent {
    public TagEvent(int marker) {
    }
}
