package com.belrorix.camerakit.internal;

/** A consumer (UncheckedConsumer) under another short name. */
public interface gk2 extends UncheckedConsumer {
}
