package com.belrorix.camerakit.internal;

import java.io.InputStream;

/** Turns a request message into the stream a call sends (ProtoParser). */
public interface MessageMarshaller {
    InputStream toStream(Object value);
}
