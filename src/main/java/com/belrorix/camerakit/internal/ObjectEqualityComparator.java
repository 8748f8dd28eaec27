package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class ObjectEqualityComparator implements EqualityCheck {

    @Override
    public final boolean equal(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }
}
