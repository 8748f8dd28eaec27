/*
 * Maps each Variance ordinal to a case number for switch statements: INVARIANT to 1, IN to 2 and
 * OUT to 3. Unmapped ordinals stay 0, and a constant missing at runtime is skipped through
 * NoSuchFieldError.
 */
package com.belrorix.camerakit.internal;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$Variance;

    static {
        int[] mapping = new int[Variance.values().length];
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$Variance = mapping;
    }
}
