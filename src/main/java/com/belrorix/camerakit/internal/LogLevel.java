package com.belrorix.camerakit.internal;

/** The level of a channel log message. */
public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, USER
}
