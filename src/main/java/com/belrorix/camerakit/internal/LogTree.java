package com.belrorix.camerakit.internal;

import android.util.Log;

/** The SDK's log: writes to Android's log. */
public final class LogTree implements Logger {
    public static final LogTree INSTANCE = new LogTree();

    public final void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public final void info(String tag, String message) {
        Log.i(tag, message);
    }

    public final void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public final void log(String tag, String message) {
        Log.i(tag, message);
    }

    public final void a(String tag, String message) {
        log(tag, message);
    }

    public final void error(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
