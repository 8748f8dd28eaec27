package com.belrorix.camerakit.internal;

/** A consumer (UncheckedConsumer) of the Rx streams. */
public interface RxConsumer extends UncheckedConsumer {
}
