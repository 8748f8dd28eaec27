package com.belrorix.camerakit.internal;

public enum Variance {
    INVARIANT,
    IN,
    OUT
}
