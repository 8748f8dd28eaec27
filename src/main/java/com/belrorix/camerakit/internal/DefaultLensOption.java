package com.belrorix.camerakit.internal;

/** A lens's default options. */
public final class DefaultLensOption {
    public static final DefaultLensOption INSTANCE = new DefaultLensOption();
}
