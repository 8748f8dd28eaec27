package com.belrorix.camerakit.internal;

/** The message streams a reader drains. */
public interface MessageStreams extends MessageSource {}
