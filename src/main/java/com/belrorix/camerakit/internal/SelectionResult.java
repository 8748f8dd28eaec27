package com.belrorix.camerakit.internal;

/** What a transport made for a stream. */
public interface SelectionResult {}
