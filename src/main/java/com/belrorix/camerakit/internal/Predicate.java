package com.belrorix.camerakit.internal;

public interface Predicate {
    boolean test(Object value);
}
