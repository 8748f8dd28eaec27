package com.belrorix.camerakit.internal;

/** A log the SDK writes to (not the lens engine's Logger). */
public interface Logger {
    /** The SDK's log (LogTree) under this name. */
    LogTree INSTANCE = LogTree.INSTANCE;

    void log(String tag, String message);

    void error(String tag, Throwable error, String message);
}
