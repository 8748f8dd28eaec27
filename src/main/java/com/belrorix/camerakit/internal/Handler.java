package com.belrorix.camerakit.internal;

/** Takes a signal's value (UncheckedConsumer under another name). */
public interface Handler extends UncheckedConsumer {}
