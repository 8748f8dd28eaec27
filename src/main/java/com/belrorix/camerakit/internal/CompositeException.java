package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.List;

/** Several errors that happened together; the first is the cause, the rest are suppressed. */
public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(Throwable... errors) {
        super(errors.length + " exceptions occurred.", errors.length > 0 ? errors[0] : null);
        exceptions = Arrays.asList(errors);
        for (int i = 1; i < errors.length; i++) {
            addSuppressed(errors[i]);
        }
    }
}
