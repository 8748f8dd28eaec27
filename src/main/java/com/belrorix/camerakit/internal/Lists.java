package com.belrorix.camerakit.internal;

import java.util.List;

/** List helpers. */
public abstract class Lists {
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
