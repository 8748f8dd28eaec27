package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

public interface SerializableValue {
    void writeTo(OutputStream out, int tag) throws IOException;
}
