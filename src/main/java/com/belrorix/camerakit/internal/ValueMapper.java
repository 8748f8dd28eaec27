package com.belrorix.camerakit.internal;

/** Maps one value to another. */
public interface ValueMapper {
    Object apply(Object value);
}
