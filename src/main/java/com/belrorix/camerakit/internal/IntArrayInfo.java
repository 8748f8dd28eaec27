/*
 * Immutable value that pairs two int indices with a sorted copy of an int array, with value
 * equality and restoration from an Android Bundle. Because the constructor copies and then sorts,
 * the caller's array is never changed. Arrays holding the same elements in any order therefore
 * compare equal.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.Arrays;

public final class IntArrayInfo implements BundleConvertible {

    public final int firstIndex;

    public final int[] indices;

    public final int secondIndex;

    public IntArrayInfo(int firstIndex, int secondIndex, int[] indices) {
        this.firstIndex = firstIndex;
        // Copying before sorting leaves the caller's array untouched; a null array throws
        // NullPointerException here.
        this.indices = Arrays.copyOf(indices, indices.length);
        this.secondIndex = secondIndex;
        Arrays.sort(this.indices);
    }

    public static final BundleFactory BUNDLE_CREATOR = IntArrayInfo::fromBundle;


    public int hashCode() {
        // Combines the same three fields that equals compares, using multiplier 31. For example,
        // firstIndex 1, empty indices (hash 1) and secondIndex 2 give (31+1)*31+2 = 994.
        return ((((this.firstIndex * 31) + Arrays.hashCode(this.indices)) * 31) + this.secondIndex);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntArrayInfo.class != obj.getClass()) {
            return false;
        }
        IntArrayInfo intArrayInfo = (IntArrayInfo) obj;
        if (this.firstIndex != intArrayInfo.firstIndex || !Arrays.equals(this.indices, intArrayInfo.indices) || this.secondIndex != intArrayInfo.secondIndex) {
            return false;
        }
        return true;
    }

    public static IntArrayInfo fromBundle(Bundle bundle) {
        // Keys are 0, 1 and 2 written in base 36, which are the strings "0", "1" and "2"; an
        // absent int reads as -1.
        int firstIndex = bundle.getInt(Integer.toString(0, 36), -1);
        int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
        int secondIndex = bundle.getInt(Integer.toString(2, 36), -1);
        // Rejects a missing or negative index, so both indices are non-negative whenever an
        // instance comes from a Bundle.
        if (firstIndex < 0 || secondIndex < 0) {
            throw new IllegalArgumentException();
        }
        // Throws NullPointerException when the array key is absent.
        intArray.getClass();
        return new IntArrayInfo(firstIndex, secondIndex, intArray);
    }
}
