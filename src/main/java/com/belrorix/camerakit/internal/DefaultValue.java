package com.belrorix.camerakit.internal;

/** The single value a call returns when it has nothing to return. */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
