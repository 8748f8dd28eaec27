package com.belrorix.camerakit.internal;

/** Builds the text of a wrong-thread check. */
public abstract class ThreadChecks {
    /** Appends the current thread's id, then the text. */
    public static StringBuilder appendCurrentThreadId(StringBuilder builder, String text) {
        return builder.append(Thread.currentThread().getId()).append(text);
    }
}
