package com.belrorix.camerakit.internal;

/** A found lens, as the lens. */
public final class LensResultMapper implements Mapper {
    public static final LensResultMapper INSTANCE = new LensResultMapper();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
