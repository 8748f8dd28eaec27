package com.belrorix.camerakit.internal;

/** Adds a length-delimited field to a running size. */
public final class SizeAccumulator {
    /** total + tag + the varint of the length + the length itself. */
    public static int add(int lengthToEncode, int length, int tagSize, int total) {
        return total + tagSize + WireSizes.computeUInt32Size(lengthToEncode) + length;
    }
}
