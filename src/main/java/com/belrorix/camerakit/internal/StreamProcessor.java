package com.belrorix.camerakit.internal;

/** Both a StreamSubscriber and a source others subscribe to. */
public abstract class StreamProcessor implements StreamSubscriber {
    public abstract void subscribe(StreamSubscriber subscriber);
}
