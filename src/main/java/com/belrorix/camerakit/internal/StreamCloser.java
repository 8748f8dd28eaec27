package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StreamCloser {
    public static final Logger LOGGER = Logger.getLogger(StreamCloser.class.getName());

    /** Closes the stream; a failure to close is logged, not thrown. */
    public static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, "exception caught in closeQuietly", e);
        }
    }
}
