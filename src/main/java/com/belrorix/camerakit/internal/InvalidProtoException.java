package com.belrorix.camerakit.internal;

import java.io.IOException;

/** Input that isn't a valid message; fromInputStream tells it came from the stream being read. */
public class InvalidProtoException extends IOException {
    public boolean fromInputStream;

    public InvalidProtoException(String message) {
        super(message);
    }

    public InvalidProtoException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
