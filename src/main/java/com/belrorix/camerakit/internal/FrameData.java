package com.belrorix.camerakit.internal;

/** The data of one frame. */
public interface FrameData {}
