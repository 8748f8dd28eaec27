package com.belrorix.camerakit.internal;

/** One stage of audio processing. */
public interface AudioStage {
}
