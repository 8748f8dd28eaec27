package com.belrorix.camerakit.internal;

import java.io.IOException;

/** Writes a message's fields through a ProtoWriter. */
public interface Schema {
    void writeTo(Object message, ProtoWriter writer) throws IOException;
}
