package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Marshals messages of the prototype's class through their wire bytes: toByteArray() out,
 * the class's static parseFrom(byte[]) in.
 */
public final class ProtoMarshaller implements MessageMarshaller, StreamState.Parser {
    public final Object prototype;

    public ProtoMarshaller(Object prototype) {
        this.prototype = ArgChecks.checkNotNull(prototype, "defaultInstance cannot be null");
    }

    @Override
    public InputStream toStream(Object message) {
        try {
            return new ByteArrayInputStream((byte[]) message.getClass().getMethod("toByteArray").invoke(message));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a message: " + message.getClass().getName(), e);
        }
    }

    @Override
    public Object parse(InputStream stream) {
        try {
            byte[] bytes = StreamUtils.readBytes(stream);
            return prototype.getClass().getMethod("parseFrom", byte[].class).invoke(null, (Object) bytes);
        } catch (IOException | InvocationTargetException e) {
            throw new IllegalArgumentException("Invalid protobuf byte sequence", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
