package com.belrorix.camerakit.internal;

/** Retry policy: a(error) tells whether a failure is retried, as errorRetryable answers for it. */
public final class ErrorRetryPolicy {
    public final Func1 errorRetryable;

    public ErrorRetryPolicy(Func1 errorRetryable) {
        this.errorRetryable = errorRetryable;
    }

    public final boolean a(Throwable error) {
        return Boolean.TRUE.equals(errorRetryable.a(error));
    }
}
