package com.belrorix.camerakit.internal;

/** Takes what it is given (Consumer3 under another name). */
public interface ValueConsumer extends Consumer3 {
}
