/*
 * Collects header name and value pairs in one flat list, each name at an even index followed by
 * its value, and hands itself to Headers on build(). add() validates both strings and removes any
 * earlier pair whose name matches case-insensitively before appending the new pair.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Locale;

public final class HeadersBuilder {

    /**
     * Capacity 20 holds ten pairs before the list grows.
     */
    public final ArrayList namesAndValues = new ArrayList(20);

    /**
     * Returns the builder's own list object.
     */
    public static ArrayList getNamesAndValues(final HeadersBuilder builder) {
        return builder.namesAndValues;
    }

    public final Headers build() {
        return new Headers(this);
    }

    public final void add(final String str, final String str2) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < str.length(); ++i) {
            char charAt = str.charAt(i);
            // Only printable ASCII 0x20 to 0x7e passes; a tab (0x09) or any char from 0x7f upward
            // throws, reporting its code and position.
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", new Object[]{Integer.valueOf(charAt), Integer.valueOf(i), str}));
            }
        }
        if (str2 == null) {
            throw new IllegalArgumentException("value == null");
        }
        for (int i = 0; i < str2.length(); ++i) {
            char charAt = str2.charAt(i);
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", new Object[]{Integer.valueOf(charAt), Integer.valueOf(i), str2}));
            }
        }
        // Replace any existing header with the same name.
        for (int i = 0; i < this.namesAndValues.size(); i += 2) {
            // Removing at i twice drops the name and its value; stepping i back by 2 cancels the
            // loop increment so the pair that shifted into i is checked too.
            if (str.equalsIgnoreCase((String) this.namesAndValues.get(i))) {
                this.namesAndValues.remove(i);
                this.namesAndValues.remove(i);
                i -= 2;
            }
        }
        this.namesAndValues.add(str);
        // Only the value is trimmed; the name is stored exactly as given.
        this.namesAndValues.add(str2.trim());
    }
}
