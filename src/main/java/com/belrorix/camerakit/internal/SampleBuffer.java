package com.belrorix.camerakit.internal;

/** Buffer a sample is read into. */
public interface SampleBuffer {
}
