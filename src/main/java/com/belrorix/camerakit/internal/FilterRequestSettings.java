package com.belrorix.camerakit.internal;

/** The filter-request settings built by FilterRequestSettingsBuilder. */
public final class FilterRequestSettings {
    public final Object b;
    public final Object c;

    public FilterRequestSettings(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
