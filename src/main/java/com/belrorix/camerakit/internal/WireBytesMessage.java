package com.belrorix.camerakit.internal;

/** A message whose fields are not known here, so it keeps its wire bytes as they are. */
public class WireBytesMessage implements MessageLite {
    private final byte[] bytes;

    protected WireBytesMessage(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public int getSerializedSize() {
        return bytes.length;
    }
}
