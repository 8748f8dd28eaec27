package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamWriter implements StreamWriteStrategy {
    @Override
    public final int write(SerializableValue value, int tag, Object target, int offset) throws IOException {
        value.writeTo((OutputStream) target, tag);
        return 0;
    }
}
