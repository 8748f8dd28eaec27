package com.belrorix.camerakit.internal;

import java.util.List;

/** The lenses a query found, as the first of them (null when none). */
public final class LensQueryMapper implements Mapper {
    public static final LensQueryMapper INSTANCE = new LensQueryMapper();

    @Override
    public Object apply(Object value) {
        java.util.List lenses = (java.util.List) value;
        return lenses.isEmpty() ? null : lenses.get(0);
    }
}
