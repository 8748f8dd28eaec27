package com.belrorix.camerakit.internal;

/** The audio processing stages applied in order. */
public final class AudioProcessorChain implements AudioChain {
    public final AudioStage[] stages;

    public AudioProcessorChain(AudioStage[] stages) {
        this.stages = stages;
    }
}
