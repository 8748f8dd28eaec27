package com.belrorix.camerakit.internal;

/** A consumer (Consumer3) of the Rx streams. */
public interface RxConsumer extends Consumer3 {
}
