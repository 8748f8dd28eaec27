/*
 * Stores headers as one flat array of alternating names and values, such as ["Accept", "x",
 * "Host", "y"]; pair i has its name at 2i and its value at 2i+1.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class Headers {
    public final String[] namesAndValues;

    /**
     * The builder's list is copied into a new array; the array constructor below keeps the
     * caller's array as given.
     */
    public Headers(HeadersBuilder builder) {
        ArrayList list = builder.namesAndValues;
        this.namesAndValues = (String[])list.toArray(new String[list.size()]);
    }

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses the exact array contents, so pair order and the case of names matter, even
        // though get ignores case.
        return other instanceof Headers && Arrays.equals(((Headers)other).namesAndValues, this.namesAndValues);
    }

    public final String get(String name) {
        String[] namesAndValues = this.namesAndValues;
        // Scanning from the last pair backward makes the later of two repeated names win: with
        // ["A","1","a","2"], get("A") returns "2".
        for(int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if(name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        // Returns null when no name matches.
        return null;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    public final HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder();
        Collections.addAll(builder.namesAndValues, this.namesAndValues);
        return builder;
    }

    public final String value(int index) {
        return this.namesAndValues[index * 2 + 1];
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int size = this.namesAndValues.length / 2;
        for(int i = 0; i < size; ++i) {
            builder.append(this.namesAndValues[i * 2]);
            builder.append(": ");
            builder.append(this.value(i));
            builder.append("\n");
        }
        return builder.toString();
    }
}
