package com.belrorix.camerakit.internal;

/** A buffered sink: text and hex writes besides byte writes (okio's BufferedSink). */
public interface ByteSink extends BodySink {
    /** Buffered writes fail only when flushed. */
    @Override
    void write(SourceBuffer source, long byteCount);

    ByteSink writeUtf8(String text);

    ByteSink writeHex(long value);
}
