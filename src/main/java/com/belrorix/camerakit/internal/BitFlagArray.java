/*
 * Holds up to ten int values at indices 0 to 9, with a bitmask recording which indices have been
 * set.
 */
package com.belrorix.camerakit.internal;

public final class BitFlagArray {
    public int bits;
    public final int[] values = new int[10];

    public final boolean contains(int arg) {
        return (bits & (1 << arg)) != 0;
    }

    public final void setValue(int el, int arg) {
        int[] valueArray = values;
        // Indices at or past the array length are ignored without error; for example setValue(3,
        // 7) sets bit value 8 in bits and stores 7 in values[3].
        if (el < valueArray.length) {
            bits = bits | (1 << el);
            valueArray[el] = arg;
        }
    }
}
