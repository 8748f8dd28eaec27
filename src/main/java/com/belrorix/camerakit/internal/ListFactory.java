package com.belrorix.camerakit.internal;

/** Supplies new lists. */
public interface ListFactory extends DeferredSupplier {
    /** A fixed-size list of the items, in order. */
    static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }
}
