package com.belrorix.camerakit.internal;

/** The value that stands for nothing. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
