/*
 * Reads an eight-byte box header in which the first four bytes become the type and the next four,
 * read unsigned, become the size.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class BoxHeader {
    public final long boxSize;
    public final int boxType;

    public BoxHeader(int i, long j) {
        this.boxType = i;
        this.boxSize = j;
    }

    /**
     * Fills the first eight bytes of the caller's buffer and rewinds it to 0 before parsing, so
     * any earlier buffer position is discarded.
     */
    public static BoxHeader read(ComponentContract componentContract, ParsableByteArray parsableByteArray) throws IOException {
        ((ExtractorInput) componentContract).readFully(parsableByteArray.data, 0, 8, false);
        parsableByteArray.setPosition(0);
        return new BoxHeader(parsableByteArray.readInt(), parsableByteArray.readUnsignedInt());
    }
}
