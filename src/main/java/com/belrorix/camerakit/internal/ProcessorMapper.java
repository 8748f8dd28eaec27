package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;

// Maps an AudioProcessor to a stream that connects it to the given input.
public final class ProcessorMapper implements MapFunction {

    public final AudioProcessor.Input input;

    public ProcessorMapper(AudioProcessor.Input input) {
        this.input = input;
    }

    @Override
    public final Object apply(Object o) {
        AudioProcessor processor = (AudioProcessor) o;
        // Each processor gets its own connection to the same shared input, and a new stream is
        // built on every apply.
        return Observables.create(new ProcessorConnection(processor, input), null);
    }
}
