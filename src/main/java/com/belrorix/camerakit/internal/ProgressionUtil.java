/*
 * Integer arithmetic for stepped progressions: a floor-style modulo, plus the last element reached
 * from a start value toward an end value.
 */
package com.belrorix.camerakit.internal;

public abstract class ProgressionUtil {
    // Last element reached when stepping from start towards end with the given step.
    public static final int a(int start, int end, int step) {
        if (step > 0) {
            // Example: start 1, end 9, step 3 gives mod(9,3)=0 and mod(1,3)=1, then mod(-1,3)=2,
            // so the result is 9-2=7, the last of 1, 4, 7. When start is at or past end, the
            // result is end.
            return start >= end ? end : end - a(a(end, step) - a(start, step), step);
        } else if (step < 0) {
            int negatedStep = -step;
            // Mirror case: start 10, end 1, step -3 gives mod(10,3)=1 and mod(1,3)=1, a difference
            // of 0, so the result is 1, the last of 10, 7, 4, 1.
            return start <= end ? end : end + a(a(start, negatedStep) - a(end, negatedStep), negatedStep);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final int a(int value, int modulus) {
        // Java's % keeps the dividend's sign, so a negative remainder is shifted up; for example,
        // -7 % 3 is -1, which becomes 2.
        int remainder = value % modulus;
        return remainder >= 0 ? remainder : remainder + modulus;
    }
}
