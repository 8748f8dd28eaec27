package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the audio processing stages: configure() keeps the input format and takes the output
 * format from onConfigure (NOT_SET when the stage has nothing to do); queueInput writes the
 * processed input into the buffer replaceOutputBuffer gives, which is then the output.
 */
public abstract class AbstractAudioProcessor implements AudioStage {
    public PcmFormat inputFormat = PcmFormat.NOT_SET;
    public PcmFormat outputFormat = PcmFormat.NOT_SET;
    public ByteBuffer outputBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public final PcmFormat configure(PcmFormat format) throws UnhandledFormatException {
        inputFormat = format;
        outputFormat = onConfigure(format);
        return outputFormat;
    }

    public abstract PcmFormat onConfigure(PcmFormat format) throws UnhandledFormatException;

    public abstract void queueInput(ByteBuffer buffer);

    /** A cleared buffer, in native byte order, with room for size bytes; it becomes the output. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (outputBuffer.capacity() < size) {
            outputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            outputBuffer.clear();
        }
        return outputBuffer;
    }
}
