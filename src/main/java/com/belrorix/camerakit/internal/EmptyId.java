package com.belrorix.camerakit.internal;

/** No id. */
public final class EmptyId implements Identifier {
    public static final EmptyId INSTANCE = new EmptyId();

    @Override
    public String toString() {
        return "Empty";
    }
}
