package com.belrorix.camerakit.internal;

/** One HPACK header: a name, a value and the table size RFC 7541 gives it (32 + both lengths). */
public class HeaderEntry {
    /** Pseudo-header names begin with ':'. */
    public static final ByteBlock PSEUDO_PREFIX = ByteSequence.encodeUtf8(":");
    /** The one pseudo-header the encoder still indexes. */
    public static final ByteBlock NAME_TO_SKIP = ByteSequence.encodeUtf8(":authority");

    public final ByteBlock name;
    public final ByteBlock value;
    public final int size;

    public HeaderEntry(ByteBlock name, ByteBlock value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }

    public HeaderEntry(String name, String value) {
        this(ByteSequence.encodeUtf8(name), ByteSequence.encodeUtf8(value));
    }

    @Override
    public final String toString() {
        return name.utf8() + ": " + value.utf8();
    }
}
