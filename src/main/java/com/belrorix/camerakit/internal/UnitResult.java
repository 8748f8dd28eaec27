package com.belrorix.camerakit.internal;

/** The unit value (Kotlin's Unit): a result that carries nothing. */
public final class UnitResult {
    public static final UnitResult a = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
