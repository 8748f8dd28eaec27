package com.belrorix.camerakit.internal;

/** The predicate that lets every item pass. */
public final class DefaultPredicate implements ItemPredicate {
    public static final DefaultPredicate INSTANCE = new DefaultPredicate();

    @Override
    public final boolean test(Object item) {
        return true;
    }
}
