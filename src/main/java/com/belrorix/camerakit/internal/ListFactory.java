package com.belrorix.camerakit.internal;

/** Supplies new lists. */
public interface ListFactory extends zi5 {
    /** A fixed-size list of the items, in order. */
    static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }
}
