package com.belrorix.camerakit.internal;

/** Passes the items of the given class. */
public final class InstanceOfPredicate implements ItemPredicate {
    public final Class type;

    public InstanceOfPredicate(Class type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object item) {
        return type.isInstance(item);
    }
}
