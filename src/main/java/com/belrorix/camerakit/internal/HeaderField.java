package com.belrorix.camerakit.internal;

/** A header of a request, with the pseudo-header names the requests use. */
public final class HeaderField extends HeaderEntry {
    public static final ByteBlock METHOD = ByteSequence.encodeUtf8(":method");
    public static final ByteBlock SCHEME = ByteSequence.encodeUtf8(":scheme");

    public HeaderField(ByteBlock name, ByteBlock value) {
        super(name, value);
    }
}
