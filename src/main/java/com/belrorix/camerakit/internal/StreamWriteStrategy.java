package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface StreamWriteStrategy {
    int write(SerializableValue value, int tag, Object target, int offset) throws IOException;
}
