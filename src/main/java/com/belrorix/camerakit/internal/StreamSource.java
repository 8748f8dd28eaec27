package com.belrorix.camerakit.internal;

/** Something that can be seen as an EventStream; getDefaults subscribes with no callbacks. */
public interface StreamSource {
    EventStream toObservable();

    StreamHandle getDefaults();
}
