package com.belrorix.camerakit.internal;

/** The unit value (Kotlin's Unit under its short name): a result that carries nothing. */
public final class ct5 {
    public static final ct5 a = new ct5();

    private ct5() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
