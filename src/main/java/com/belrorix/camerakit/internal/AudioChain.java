package com.belrorix.camerakit.internal;

/** A chain of audio processing stages. */
public interface AudioChain {
}
