package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;

/** The lens core's audio processor: the audio inputs connected to it reach the lenses. */
public interface LensCoreAudioProcessor extends AudioProcessor {
}
