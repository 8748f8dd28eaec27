package com.belrorix.camerakit.internal;

/** The filter-request settings built by rv1. */
public final class tv1 {
    public final Object b;
    public final Object c;

    public tv1(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
