package com.belrorix.camerakit.internal;

import java.io.InputStream;

/** Turns messages into streams and back. */
public interface MessageMarshaller {
    InputStream toStream(Object message);

    Object parse(InputStream stream);
}
