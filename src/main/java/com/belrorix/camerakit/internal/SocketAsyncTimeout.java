package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** The timeout of a socket's streams: it times out with a SocketTimeoutException. */
public final class SocketAsyncTimeout extends AsyncTimeout {
    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
