package com.belrorix.camerakit.internal;

/** No id. */
public enum EmptyId implements Identifier {
    INSTANCE
}
