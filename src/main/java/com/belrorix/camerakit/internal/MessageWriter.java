package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Frames a stream's messages (gRPC's message framing): a 0 byte (not compressed), the 4-byte
 * length, then the message, handed to the sink as one frame.
 */
public final class MessageWriter implements FrameWriter {
    public final FrameSink sink;
    public final int maxMessageSize;
    public final StatsContext statsTraceCtx;
    public final TransportStats transportTracer;

    public MessageWriter(FrameSink sink, int maxMessageSize, StatsContext statsTraceCtx, TransportStats transportTracer) {
        this.sink = sink;
        this.maxMessageSize = maxMessageSize;
        this.statsTraceCtx = statsTraceCtx;
        this.transportTracer = transportTracer;
    }

    public void writePayload(InputStream message) throws IOException {
        byte[] bytes = StreamUtils.readBytes(message);
        if (maxMessageSize >= 0 && bytes.length > maxMessageSize) {
            throw new IOException("message too large " + bytes.length + " > " + maxMessageSize);
        }
        Buffer frame = new Buffer();
        frame.writeByte(0);
        frame.writeByte(bytes.length >>> 24).writeByte(bytes.length >>> 16).writeByte(bytes.length >>> 8).writeByte(bytes.length);
        frame.write(bytes, 0, bytes.length);
        transportTracer.messagesSent++;
        sink.deliverFrame(new FrameBuffer(frame));
    }
}
