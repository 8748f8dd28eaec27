// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): the
// engine's log levels.
package com.looksery.sdk;

public final class Logger {
    public enum LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    private Logger() {
    }
}
