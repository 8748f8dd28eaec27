/*
 * Audio processor that converts PCM samples from several input encodings to 16-bit samples.
 * onConfigure accepts six encodings: it returns NOT_SET for encoding 2, and for the rest an
 * encoding-2 format with the same sample rate and channel count. queueInput then rewrites each
 * input buffer into a freshly sized output buffer according to the configured input encoding.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFormatConverter extends AbstractAudioProcessor {

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int size = limit - position;
        ByteBuffer output;
        // The input length must be a whole number of samples; a trailing partial sample makes an
        // absolute get run past the limit and throw.
        switch (this.inputFormat.encoding) {
            case 3:
                output = replaceOutputBuffer(size * 2);
                while (position < limit) {
                    output.put((byte) 0);
                    // Each byte becomes a zero low byte and a high byte offset by -128, so 255
                    // gives 0 and then 127.
                    output.put((byte) ((buffer.get(position) & 255) - 128));
                    position++;
                }
                break;
            case 4:
                output = replaceOutputBuffer(size / 2);
                while (position < limit) {
                    // The float is read in the input buffer's byte order, clamped to [-1, 1] and
                    // scaled. Example: 0.5 gives 16383, written as low byte 0xFF and then high
                    // byte 0x3F.
                    float f = buffer.getFloat(position);
                    short max = (short) (32767.0f * Math.max(-1.0f, Math.min(f, 1.0f)));
                    output.put((byte) (max & 255));
                    output.put((byte) ((max >> 8) & 255));
                    position += 4;
                }
                break;
            case 268435456:
                output = replaceOutputBuffer(size);
                while (position < limit) {
                    // Swaps the two bytes of each 2-byte sample.
                    output.put(buffer.get(position + 1));
                    output.put(buffer.get(position));
                    position += 2;
                }
                break;
            case 536870912:
                output = replaceOutputBuffer((size / 3) * 2);
                while (position < limit) {
                    // Keeps bytes 1 and 2 of each 3-byte group and drops byte 0, so 6 input bytes
                    // give 4.
                    output.put(buffer.get(position + 1));
                    output.put(buffer.get(position + 2));
                    position += 3;
                }
                break;
            case 805306368:
                output = replaceOutputBuffer(size / 2);
                while (position < limit) {
                    // Keeps bytes 2 and 3 of each 4-byte group, which halves the size.
                    output.put(buffer.get(position + 2));
                    output.put(buffer.get(position + 3));
                    position += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) output).flip();
    }

    @Override
    public final PcmFormat onConfigure(PcmFormat format) throws UnhandledFormatException {
        int encoding = format.encoding;
        if (encoding != 3 && encoding != 2 && encoding != 268435456 && encoding != 536870912 && encoding != 805306368 && encoding != 4) {
            throw new UnhandledFormatException(format);
        } else if (encoding == 2) {
            return PcmFormat.NOT_SET;
        } else {
            return new PcmFormat(format.sampleRate, format.channelCount, 2);
        }
    }
}
