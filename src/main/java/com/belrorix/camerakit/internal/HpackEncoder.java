package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * HPACK header-block encoder. The dynamic table fills slots from the end toward index 0; head is
 * the next free slot and entries occupy head+1 to the end, oldest last.
 */
public final class HpackEncoder {
    /**
     * Masks for 4-, 6- and 7-bit integer prefixes.
     */
    static final int PREFIX_4_BITS = 0x0f;
    static final int PREFIX_6_BITS = 0x3f;
    static final int PREFIX_7_BITS = 0x7f;
    public final DataBuffer out;

    /**
     * In the scenario where the dynamic table size changes multiple times between transmission of
     * header blocks, we need to keep track of the smallest value in that interval.
     */
    public int smallestHeaderTableSize = Integer.MAX_VALUE;
    /**
     * When set, the next encodeHeaders emits table size updates before any header.
     */
    public boolean tableSizeChanged;
    /**
     * Starts with 8 slots and doubles when full.
     */
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    // Array is populated back to front, so new entries always have lowest index.
    public int head = dynamicTable.length - 1;
    public int headerCount = 0;
    public int dynamicTableByteCount = 0;
    public int maxDynamicTableSize = 4096;


    public HpackEncoder(DataBuffer out) {
        this(out, 0);
    }

    // The second argument is ignored.
    public HpackEncoder(DataBuffer out, int flags) {
        this.out = out;
    }

    /**
     * Evicts entries from the oldest end until {@code desiredSize} bytes have been freed.
     */
    public final void evictToSize(int desiredSize) {
        // A non-positive amount means the new entry already fits.
        if (desiredSize <= 0) {
            return;
        }

        int bytesToFree = desiredSize;

        int entriesEvicted = 0;
        // Whole entries are evicted from the oldest end, so more than asked may be freed: with
        // sizes 100 and 50, asking for 120 evicts both.
        for (int i = dynamicTable.length - 1; i >= head && bytesToFree > 0; i--) {
            bytesToFree -= dynamicTable[i].size;
            dynamicTableByteCount -= dynamicTable[i].size;
            headerCount--;
            entriesEvicted++;
        }

        // Moves the remaining headerCount entries toward the end to close the gap.
        System.arraycopy(
                dynamicTable, head + 1, dynamicTable, head + 1 + entriesEvicted, headerCount);
        // Clears the vacated front slots.
        Arrays.fill(dynamicTable, head + 1, head + 1 + entriesEvicted, null);
        head += entriesEvicted;
    }

    public final void addHeaderEntry(HeaderEntry entry) {
        int headerSize = entry.size;

        // Clear the table if the header being added is larger than maxDynamicTableSize.
        if (headerSize > maxDynamicTableSize) {
            // An entry larger than the whole table empties it and is not stored.
            Arrays.fill(dynamicTable, null);
            head = dynamicTable.length - 1;
            headerCount = 0;
            dynamicTableByteCount = 0;
            return;
        }

        // Evict headers to the required length.
        int desiredSize = dynamicTableByteCount + headerSize - maxDynamicTableSize;
        // Bytes over the limit once the entry is added, e.g. 4000 + 200 - 4096 = 104.
        evictToSize(desiredSize);

        // Double the capacity if we're out of slots.
        if (headerCount + 1 > dynamicTable.length) {
            // The full old array lands in the upper half and head moves to the last slot of the
            // lower half.
            HeaderEntry[] doubled = new HeaderEntry[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
            head = dynamicTable.length - 1;
            dynamicTable = doubled;
        }

        // Add the entry to the dynamic table.
        int index = head--;
        // The newest entry takes slot head, then head moves one lower.
        dynamicTable[index] = entry;
        headerCount++;
        dynamicTableByteCount += headerSize;
    }

    public final void encodeString(ByteBlock data) {
        long huffmanBits = 0L;
        for (int i = 0; i < data.size(); i++) {
            int b = data.getByte(i) & 0xff;
            huffmanBits += (long) HuffmanTable.CODE_LENGTHS[b];
        }
        // Rounds bits up to whole bytes, e.g. 13 bits take 2 bytes.
        int huffmanLength = (int) (huffmanBits + 7L >> 3);
        // Huffman is used only if strictly shorter; an equal length is written literally.
        if (huffmanLength < data.size()) {
            // Huffman-encode data
            DataBuffer huffmanBuffer = new DataBuffer();
            long accumulator = 0L;
            int accumulatorBitCount = 0;
            for (int i = 0; i < data.size(); i++) {
                int b = data.getByte(i) & 0xff;
                int code = HuffmanTable.CODES[b];
                byte codeBitCount = HuffmanTable.CODE_LENGTHS[b];
                accumulator = accumulator << codeBitCount | code;
                accumulatorBitCount += codeBitCount;
                while (accumulatorBitCount >= 8) {
                    accumulatorBitCount -= 8;
                    huffmanBuffer.writeByte((int) (accumulator >> accumulatorBitCount));
                }
            }
            // Pad the last byte with ones.
            if (accumulatorBitCount > 0) {
                // Pending bits move to the top of the byte and the rest is ones, e.g. 3 bits leave
                // 5 ones (255 >>> 3 = 31).
                huffmanBuffer.writeByte((int) (accumulator << 8 - accumulatorBitCount | 255 >>> accumulatorBitCount));
            }
            data = huffmanBuffer.readBytes(huffmanBuffer.size);
            // High bit 0x80 marks a Huffman-encoded string.
            encodeInteger(
                    data.size(), PREFIX_7_BITS, 0x80);
            data.write(out, data.size());
            return;
        }

        // Huffman-encoding doesn't help. Write the string literally.
        encodeInteger(
                data.size(), PREFIX_7_BITS, 0);
        data.write(out, data.size());
    }

    public final void encodeHeaders(ArrayList headerBlock) {
        if (tableSizeChanged) {
            // If the size dipped below the current maximum since the last block, that minimum is
            // sent first, then the current maximum; 32 is the size-update pattern with a 5-bit
            // prefix.
            if (smallestHeaderTableSize < maxDynamicTableSize) {
                // Multiple dynamic table size updates!
                encodeInteger(smallestHeaderTableSize, 0x1f, 32);
            }
            tableSizeChanged = false;
            smallestHeaderTableSize = Integer.MAX_VALUE;
            encodeInteger(maxDynamicTableSize, 0x1f, 32);
        }
        for (int i = 0, size = headerBlock.size(); i < size; i++) {
            HeaderEntry header = (HeaderEntry) headerBlock.get(i);
            // Lowercase header names.
            ByteBlock name = header.name.toAsciiLowercase();
            // The stored entry keeps the header as given, while lookups use the lowercased name.
            ByteBlock value = header.value;
            int headerIndex = -1;
            int headerNameIndex = -1;

            Integer staticIndex = (Integer) StaticTable.nameToIndex.get(name);
            if (staticIndex != null) {
                // Static indices are 0-based in nameToIndex and 1-based on the wire.
                headerNameIndex = staticIndex + 1;
                // Values are checked only for indices 2 to 7.
                if (headerNameIndex > 1 && headerNameIndex < 8) {
                    // Only search a subset of the static header table. Most entries have an empty value, so
                    // it's unnecessary to waste cycles looking at them. This check is built on the
                    // observation that the header entries we care about are in adjacent pairs, and we
                    // always know the first index of the pair.
                    if (WireUtil.equal(StaticTable.entries[headerNameIndex - 1].value, value)) {
                        headerIndex = headerNameIndex;
                    } else if (WireUtil.equal(StaticTable.entries[headerNameIndex].value, value)) {
                        headerIndex = headerNameIndex + 1;
                    }
                }
            }

            // Consult the dynamic table to find the header or name.
            if (headerIndex == -1) {
                // Dynamic indices follow the static table: the newest entry, at head+1, gets
                // static length + 1.
                for (int j = head + 1, length = dynamicTable.length; j < length; j++) {
                    if (WireUtil.equal(dynamicTable[j].name, name)) {
                        if (WireUtil.equal(dynamicTable[j].value, value)) {
                            headerIndex = j - head + StaticTable.entries.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            // Keeps the newest entry with a matching name; a later full match
                            // still sets headerIndex.
                            headerNameIndex = j - head + StaticTable.entries.length;
                        }
                    }
                }
            }

            if (headerIndex != -1) {
                // Indexed Header Field.
                encodeInteger(
                        headerIndex, PREFIX_7_BITS, 0x80);
            } else if (headerNameIndex == -1) {
                // Literal Header Field with Incremental Indexing - New Name.
                out.writeByte(0x40);
                encodeString(name);
                encodeString(value);
                addHeaderEntry(header);
            } else if (!name.rangeEquals(HeaderEntry.PSEUDO_PREFIX, HeaderEntry.PSEUDO_PREFIX.data.length)
                    || HeaderEntry.NAME_TO_SKIP.equals(name)) {
                // Literal Header Field with Incremental Indexing - Indexed Name.
                encodeInteger(
                        headerNameIndex, PREFIX_6_BITS, 0x40);
                encodeString(value);
                addHeaderEntry(header);
            } else {
                // Literal Header Field without Indexing - Indexed Name.
                encodeInteger(
                        headerNameIndex, PREFIX_4_BITS, 0);
                // Pseudo-header names other than NAME_TO_SKIP are written without being added to
                // the table.
                encodeString(value);
            }
        }
    }

    /**
     * Writes {@code i} as an HPACK integer with the given prefix mask and leading bits.
     *
     * <p>The integer can be one of two forms.
     * <ul>
     *   <li>"All ones" prefix. For example, when the prefixMask is 0x1F and the input is 94 (or
     *       {@code 0b1_011110}), this method will then write these two bytes: {@code 0b111_11111,
     *       0b1_011111}.
     *   <li>When less than the "all ones" prefix, the prefix is the integer. For example, when the
     *       prefixMask is 0x1F and the input is 10 (or {@code 0b01010}), this method will write
     *       0x0A.
     * </ul>
     */
    public final void encodeInteger(
            int i,
            int prefixMask,
            int bits) {
        // A value equal to the mask does not fit, since an all-ones prefix means more bytes
        // follow: mask 0x1F and 31 give 0x1F, 0x00.
        if (i < prefixMask) {
            out.writeByte(bits | i); // Fits in the byte
            return;
        }
        out.writeByte(bits | prefixMask); // Set all bits prefix bits

        i -= prefixMask;
        // Seven bits per byte, lowest first; a set high bit means another byte follows.
        while (i >= 0x80) {
            int b = i & 0x7f;
            out.writeByte(b | 0x80); // Set high bit
            i >>>= 7;
        }
        out.writeByte(i);
    }
}
