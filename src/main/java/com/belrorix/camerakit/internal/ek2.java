package com.belrorix.camerakit.internal;

/** Passes the items that are instances of the class. */
public final class ek2 implements ItemPredicate {
    public final Class type;

    public ek2(Class type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object item) {
        return type.isInstance(item);
    }
}
