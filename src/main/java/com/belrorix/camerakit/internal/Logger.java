package com.belrorix.camerakit.internal;

/** A log the SDK writes to (not the lens engine's Logger). */
public interface Logger {
    /** The SDK's log. */
    Logger INSTANCE = new DefaultLogger();

    default void warn(String tag, String message) {
        log(tag, message);
    }

    default void debug(String tag, String message) {
        log(tag, message);
    }

    void log(String tag, String message);

    void error(String tag, Throwable error, String message);
}
