/*
 * Tests whether a boxed Boolean equals the flag fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class BooleanPredicate implements ValuePredicate {
    public final boolean expected;

    public BooleanPredicate(boolean z) {
        this.expected = z;
    }

    @Override // com.belrorix.camerakit.internal.ValuePredicate
    public final boolean test(Object obj) {
        // Unboxing throws ClassCastException for non-Boolean input and NullPointerException for
        // null.
        return ((Boolean) obj).booleanValue() == this.expected;
    }
}
