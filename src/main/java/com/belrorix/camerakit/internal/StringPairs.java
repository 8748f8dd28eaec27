package com.belrorix.camerakit.internal;

/**
 * Holds one shared entry-type descriptor whose key and value are both string-typed.
 */
public abstract class StringPairs {
    public static final EntryTypeInfo EMPTY_STRING_PAIR;

    static {
        WireFieldType stringType = WireFieldType.STRING;
        EMPTY_STRING_PAIR = new EntryTypeInfo(stringType, "", stringType, "");
    }
}
