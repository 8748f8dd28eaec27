/*
 * Stateless predicate that accepts any Number whose long value is zero or more. Fractions are
 * truncated first, so -0.5 becomes 0 and passes.
 */
package com.belrorix.camerakit.internal;

public final class NonNegativeLongPredicate implements Predicate {
    public static final NonNegativeLongPredicate INSTANCE = new NonNegativeLongPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((Number) obj).longValue() >= 0;
    }
}
