package com.belrorix.camerakit.internal;

/** Builder of a FilterRequestSettings: a the filter-request transformer, b and c its settings. */
public final class FilterRequestSettingsBuilder {
    public RxSingleTransformer a;
    public Object b;
    public Object c;
}
