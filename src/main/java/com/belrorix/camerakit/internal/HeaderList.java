/*
 * Holds headers as a flat array of alternating names and values copied from a builder, and prints
 * them one pair per line as "name: value".
 */
package com.belrorix.camerakit.internal;

public final class HeaderList {

    public final String[] keyValues;

    public HeaderList(HeaderListBuilder builder) {
        // The builder's list is copied into a new array, so later changes to that list do not
        // reach this instance.
        keyValues = (String[]) HeaderListBuilder.a(builder).toArray(new String[HeaderListBuilder.a(builder).size()]);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Pairs are counted by integer division, so an odd trailing name is not printed:
        // ["a","1","b"] gives one pair and outputs "a: 1\n".
        int length = keyValues.length / 2;
        int i = 0;
        while (i < length) {
            int index = i * 2;
            String value = null;
            String name;
            if (index >= 0 && index < keyValues.length) {
                name = keyValues[index];
            } else {
                name = null;
            }
            sb.append(name);
            sb.append(": ");
            int valueIndex = index + 1;
            if (valueIndex >= 0 && valueIndex < keyValues.length) {
                value = keyValues[valueIndex];
            }
            sb.append(value);
            sb.append("\n");
            i++;
        }
        return sb.toString();
    }
}
