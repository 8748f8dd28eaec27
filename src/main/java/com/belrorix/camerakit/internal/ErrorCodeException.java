package com.belrorix.camerakit.internal;

import java.io.IOException;

/** An I/O failure with the code of the operation it ended. */
public class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code, IOException cause) {
        super(cause);
        this.code = code;
    }
}
