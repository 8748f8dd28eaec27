package com.belrorix.camerakit.internal;

import java.io.InputStream;

/** Turns a message into the stream a call sends. */
public interface MessageMarshaller {
    InputStream toStream(Object message);
}
