package com.belrorix.camerakit.internal;

/** Writes a stream's messages as frames. */
public interface FrameWriter {}
