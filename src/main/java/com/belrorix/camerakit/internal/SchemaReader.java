package com.belrorix.camerakit.internal;

import java.io.IOException;

/** Reads a message's fields from a reader, then seals what it read. */
public interface SchemaReader {
    void readInto(Object message, InputReader reader, ExtensionRegistryHolder registry) throws IOException;

    void seal(Object message);
}
