package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

/** Closing after use. */
public abstract class CloseableUtils {
    /** Closes the closeable; with a failure already thrown, a failure of close is added to it. */
    public static void closeFinally(Closeable closeable, Throwable failure) throws IOException {
        if (closeable == null) {
            return;
        }
        if (failure == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }
}
