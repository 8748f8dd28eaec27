/*
 * Passes a Boolean input only when it differs from the expected value set at construction; for
 * example, with expected false, true passes. A null input throws on unboxing.
 */
package com.belrorix.camerakit.internal;

public final class BooleanNotEqualsPredicate implements ObjectPredicate {
    public final boolean expected;

    public BooleanNotEqualsPredicate(boolean z) {
        this.expected = z;
    }

    @Override
    public final boolean b(Object obj) {
        return ((Boolean) obj).booleanValue() != this.expected;
    }
}
