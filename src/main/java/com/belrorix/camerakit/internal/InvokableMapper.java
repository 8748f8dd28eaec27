package com.belrorix.camerakit.internal;

public interface InvokableMapper extends Mapper {
    /** apply under Kotlin's name. */
    default Object invoke(Object value) {
        return apply(value);
    }
}
