package com.belrorix.camerakit.internal;

import java.io.IOException;

/** Input an extractor reads a container from. */
public interface ExtractorInput {
    /** Reads length bytes into target at offset; allowEndOfInput lets it stop at the end. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
