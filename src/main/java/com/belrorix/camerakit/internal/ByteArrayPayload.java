package com.belrorix.camerakit.internal;

public final class ByteArrayPayload {
    public final byte[] bytes;
    public final String mimeType;

    /**
     * Keeps the given array reference, so later writes to it show through.
     */
    public ByteArrayPayload(byte[] bytes, String mimeType) {
        this.bytes = bytes;
        this.mimeType = mimeType;
    }
}
