package com.belrorix.camerakit.internal;

public interface Function12 extends Mapper {
    default Object invoke(Object value) {
        return apply(value);
    }
}
