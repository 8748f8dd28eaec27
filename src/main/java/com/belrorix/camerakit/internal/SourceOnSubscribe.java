package com.belrorix.camerakit.internal;

/** The body of a created stream (Observable.create): emits through the emitter it is given. */
public interface SourceOnSubscribe {
    void subscribe(Emitter emitter);
}
