package com.belrorix.camerakit.internal;

/** The default mapping of a mapped source. */
public final class DefaultMapping {
    public static final DefaultMapping INSTANCE = new DefaultMapping();

    private DefaultMapping() {
    }
}
