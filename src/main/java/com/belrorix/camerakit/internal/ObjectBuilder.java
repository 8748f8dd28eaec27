package com.belrorix.camerakit.internal;

/** Builds an object. */
public interface ObjectBuilder {
    Object build();
}
