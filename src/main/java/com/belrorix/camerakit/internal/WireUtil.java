package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class WireUtil {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
