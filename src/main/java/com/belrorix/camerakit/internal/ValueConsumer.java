package com.belrorix.camerakit.internal;

/** Takes what it is given (UncheckedConsumer under another name). */
public interface ValueConsumer extends UncheckedConsumer {
}
