package com.belrorix.camerakit.internal;

/** A test on a value. */
public interface Condition {
    boolean test(Object value);
}
