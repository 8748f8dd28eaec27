package com.belrorix.camerakit.internal;

/** Shared predicates: a lets every item pass. */
public abstract class va {
    public static final ItemPredicate a = DefaultPredicate.INSTANCE;
}
