package com.belrorix.camerakit.internal;

public interface ObjectPredicate {
    boolean b(Object value);
}
