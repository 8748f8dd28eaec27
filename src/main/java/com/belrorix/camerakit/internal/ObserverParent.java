package com.belrorix.camerakit.internal;

/** Parent of an InnerObserver: active while an inner source runs; drain starts the next. */
public abstract class ObserverParent {
    public volatile boolean active;

    public abstract void drain();

    public abstract void dispose();
}
