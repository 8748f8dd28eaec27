package com.belrorix.camerakit.internal;

import java.util.Comparator;

/** A chain of comparisons in which the first non-zero result decides (Guava's ComparisonChain). */
public final class ChainedComparisons {
    private final int result;

    private ChainedComparisons(int result) {
        this.result = result;
    }

    /** A chain whose first comparison gave result. */
    public static ChainedComparisons fromResult(int result) {
        return new ChainedComparisons(result);
    }

    /** Compares the booleans, false before true, unless the chain is decided. */
    public ChainedComparisons compareFalseFirst(boolean first, boolean second) {
        return result != 0 ? this : fromResult(BooleanCompare.compare(first, second));
    }

    /** Compares with the comparator unless the chain is decided. */
    public ChainedComparisons compare(Object first, Object second, Comparator comparator) {
        return result != 0 ? this : fromResult(comparator.compare(first, second));
    }

    public int result() {
        return result;
    }
}
