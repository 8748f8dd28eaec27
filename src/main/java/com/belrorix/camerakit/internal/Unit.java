package com.belrorix.camerakit.internal;

/** The value of a call that has nothing to return (Kotlin's Unit). */
public enum Unit {
    INSTANCE;

    public static final Unit a = INSTANCE;
}
