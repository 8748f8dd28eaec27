package com.belrorix.camerakit.internal;

/** Shared predicates: a lets every item pass. */
public abstract class Predicates {
    public static final ItemPredicate a = DefaultPredicate.INSTANCE;
}
