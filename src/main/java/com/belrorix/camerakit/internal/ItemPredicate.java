package com.belrorix.camerakit.internal;

/** Tests an item. */
public interface ItemPredicate {
    boolean test(Object item) throws Exception;
}
