package com.belrorix.camerakit.internal;

/** Exceptions under its short name; a is throwIfFatal. */
public abstract class t52 extends Exceptions {
    public static void a(Throwable t) {
        throwIfFatal(t);
    }
}
