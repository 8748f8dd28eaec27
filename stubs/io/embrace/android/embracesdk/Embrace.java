// Stand-in for the Embrace SDK (io.embrace:embrace-android-sdk, not served): only the members the
// app calls. Once started, it keeps each breadcrumb and log in memory, in order, where a reader of
// getLogs() finds them, instead of sending them to Embrace's servers.
package io.embrace.android.embracesdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Embrace {
    public enum AppFramework { REACT_NATIVE }

    private static final Embrace INSTANCE = new Embrace();

    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean started;

    public static Embrace getInstance() {
        return INSTANCE;
    }

    public void start(Context context, boolean enableIntegrationTesting, AppFramework appFramework) {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** What was logged since start, one line each: "LEVEL message {properties}". */
    public List<String> getLogs() {
        return new ArrayList<>(logs);
    }

    public void logBreadcrumb(String message) {
        record("BREADCRUMB", message, null);
    }

    public void logInfo(String message, Map<String, ?> properties) {
        record("INFO", message, properties);
    }

    public void logWarning(String message, Map<String, ?> properties) {
        record("WARNING", message, properties);
    }

    public void logError(String message, Map<String, ?> properties) {
        record("ERROR", message, properties);
    }

    public void logError(Throwable throwable, Map<String, ?> properties) {
        record("ERROR", String.valueOf(throwable), properties);
    }

    public void logError(Throwable throwable, String message, Map<String, ?> properties, boolean screenshot) {
        record("ERROR", message + " " + throwable, properties);
    }

    private void record(String level, String message, Map<String, ?> properties) {
        if (started) logs.add(level + " " + message + (properties == null ? "" : " " + properties));
    }
}
