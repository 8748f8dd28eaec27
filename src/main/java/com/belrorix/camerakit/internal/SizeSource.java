package com.belrorix.camerakit.internal;

/** The size streams of a lens runtime: its input, output and processing sizes. */
public interface SizeSource {
    SizeStream getInputSize();

    SizeStream getOutputSize();

    SizeStream getProcessingSize();
}
