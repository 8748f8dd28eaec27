package com.belrorix.camerakit.internal;

/** A completable (Completables) under another name. */
public abstract class EventObservable extends Completables {
}
