package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Streams a message's bytes, which its schema writes when the stream is first read. */
public final class MessageInputStream extends InputStream {
    private final MessageLiteValue message;
    private final MessageParser parser;
    private ByteArrayInputStream bytes;

    public MessageInputStream(MessageLiteValue message, MessageParser parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public int read() throws IOException {
        if (bytes == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            SchemaRegistry.instance.getSchema(message.getClass()).writeTo(message, new ProtoWriter(new CodedOutput(out)));
            bytes = new ByteArrayInputStream(out.toByteArray());
        }
        return bytes.read();
    }
}
