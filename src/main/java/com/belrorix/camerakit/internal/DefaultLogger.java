package com.belrorix.camerakit.internal;

import android.util.Log;

/** The SDK's logger: writes to the platform log. */
public final class DefaultLogger implements Logger {
    @Override
    public final void log(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public final void error(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }

    @Override
    public final void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
