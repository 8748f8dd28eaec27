package com.belrorix.camerakit.internal;

/** A sequence of bytes. */
public abstract class ByteSequence implements Iterable {
    public abstract byte byteAt(int index);

    public abstract int size();

    /** The UTF-8 bytes of the text, as a {@link ByteBlock}. */
    public static ByteBlock encodeUtf8(String text) {
        ByteBlock block = new ByteBlock(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        block.utf8 = text;
        return block;
    }
}
