package com.belrorix.camerakit.internal;

/** The Rx streams' Exceptions; a is throwIfFatal. */
public abstract class RxExceptions extends Exceptions {
    public static void a(Throwable t) {
        throwIfFatal(t);
    }
}
