package com.belrorix.camerakit.internal;

/** The predicate sp3.c() filters with; nothing tells more of it, so every item passes. */
public final class va {
    public static final ItemPredicate a = DefaultPredicate.INSTANCE;
}
