package com.belrorix.camerakit.internal;

/** A diagnostics event to its message. */
public final class DiagnosticsMapper implements Mapper {
    public static final DiagnosticsMapper INSTANCE = new DiagnosticsMapper();

    @Override
    public final Object apply(Object value) {
        return ((DiagnosticsEvent) value).message;
    }
}
