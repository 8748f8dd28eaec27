package com.belrorix.camerakit.internal;

/** Shared functions; d is the consumer that ignores what it gets. */
public final class ok2 {
    public static final gk2 d = value -> {
    };
    public static final a3 c = () -> {
    };
}
