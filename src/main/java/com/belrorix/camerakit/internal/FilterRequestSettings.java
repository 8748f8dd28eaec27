package com.belrorix.camerakit.internal;

/** The filter-request settings built by FilterRequestSettingsBuilder. */
public final class FilterRequestSettings {
    public final RxSingleTransformer a;
    public final Object b;
    public final Object c;

    public FilterRequestSettings(RxSingleTransformer a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
