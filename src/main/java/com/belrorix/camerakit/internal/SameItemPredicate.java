package com.belrorix.camerakit.internal;

/** Tells whether two list items stand for the same item (a). */
public interface SameItemPredicate {
    boolean a(Object oldItem, Object newItem);
}
