package com.belrorix.camerakit.internal;

/** Whether an item matches (ItemPredicate's test under the name FilterByIdMatcher uses). */
public interface ItemMatcher {
    boolean matches(Object value);
}
