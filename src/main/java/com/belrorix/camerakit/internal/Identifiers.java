package com.belrorix.camerakit.internal;

/** Reads Identifiers. */
public abstract class Identifiers {
    /** The id as a string; empty for EmptyId. */
    public static String asString(Identifier identifier) {
        return identifier instanceof CacheKey ? ((CacheKey) identifier).id : "";
    }
}
