package com.belrorix.camerakit.internal;

/** ByteString under the name the unknown-field set uses. */
public final class ProtoBytes extends ByteString {
    public ProtoBytes(byte[] bytes) {
        super(bytes);
    }
}
