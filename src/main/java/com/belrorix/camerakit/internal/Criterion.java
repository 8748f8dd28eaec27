package com.belrorix.camerakit.internal;

public interface Criterion {
    boolean apply(Object value);
}
