package com.belrorix.camerakit.internal;

/** Builder of a tv1: a the filter-request transformer, b and c its settings. */
public final class rv1 {
    public RxSingleTransformer a;
    public Object b;
    public Object c;
}
