package com.belrorix.camerakit.internal;

/** Takes sink events. */
public interface SinkEventConsumer {
    void accept(SinkEvent event);
}
