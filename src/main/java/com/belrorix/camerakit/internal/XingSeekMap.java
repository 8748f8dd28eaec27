/*
 * Seek map built from a first-frame offset, a header size, a duration, a data size and an optional
 * table of contents. The table's entries, one per percent of the duration, hold positions in 1/256
 * of the data size. getSeekPoints turns a time into a byte offset by interpolating within the
 * table, and getPosition maps a byte position back to a time. Without a table the map is not
 * seekable, and every seek goes to the first byte after the header.
 */
package com.belrorix.camerakit.internal;

public final class XingSeekMap implements SeekMap {
    public final long dataSize;
    public final long durationUs;
    public final long endOffset;
    public final long firstFrameOffset;
    public final int headerSize;
    public final long[] tableOfContents;

    public XingSeekMap(long j, int i, long j2, long j3, long[] jArr) {
        this.firstFrameOffset = j;
        this.headerSize = i;
        this.durationUs = j2;
        this.tableOfContents = jArr;
        this.dataSize = j3;
        // endOffset is -1 when dataSize is -1; otherwise it is the first frame offset plus the
        // data size.
        long j4 = -1;
        if (j3 != -1) {
            j4 = j + j3;
        }
        this.endOffset = j4;
    }

    @Override
    public final long getPosition(long j) {
        j -= this.firstFrameOffset;
        // A position inside the header or before the first frame maps to time 0, and so does any
        // position when there is no table.
        if (!isSeekable() || j <= ((long) this.headerSize)) {
            return 0;
        }
        long[] jArr = this.tableOfContents;
        if (jArr == null) {
            throw new IllegalStateException();
        }
        // Scales the offset to 0..256 of dataSize; for example, 5000 of 10000 gives 128.
        double d = (((double) j) * 256.0d) / ((double) this.dataSize);
        // The table index b returned here is the percent at which the interpolation segment
        // starts.
        int b = Searches.binarySearchFloor(jArr, (long) d, true);
        long j2 = this.durationUs;
        long j3 = (((long) b) * j2) / 100;
        long j4 = jArr[b];
        b++;
        long j5 = (((long) b) * j2) / 100;
        // After the last entry the segment ends at 256, the end of the data.
        long j6 = b == 100 ? 256 : jArr[b];
        // Interpolates linearly within the segment, using 0 when both ends are equal to avoid
        // dividing by zero. With durationUs 10,000,000, b of 50, entries 120 and 136, and d of
        // 128, the result is 5,000,000 + 0.5 × 100,000 = 5,050,000.
        return j3 + Math.round((j4 == j6 ? 0.0d : (d - ((double) j4)) / ((double) (j6 - j4))) * ((double) (j5 - j3)));
    }

    @Override
    public final boolean isSeekable() {
        return this.tableOfContents != null;
    }

    @Override
    public final long getLastPosition() {
        return this.endOffset;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final NodePair getSeekPoints(long j) {
        if (!isSeekable()) {
            // When not seekable, both seek points are time 0 at the first byte after the header.
            SeekPoint seekPoint = new SeekPoint(0, this.firstFrameOffset + ((long) this.headerSize));
            return new NodePair(seekPoint, seekPoint);
        }
        double d;
        long round;
        long duration = this.durationUs;
        int level = Searches.level;
        // Clamps the requested time to the range 0..durationUs.
        j = Math.max(0L, Math.min(j, duration));
        // the table maps each percent of the duration to a fraction (in 1/256) of the data size
        double d2 = (((double) j) * 100.0d) / ((double) this.durationUs);
        double d3 = 0.0d;
        if (d2 <= 0.0d) {
            d = d3;
        } else if (d2 >= 100.0d) {
            d = 256.0d;
        } else {
            int i = (int) d2;
            long[] jArr = this.tableOfContents;
            if (jArr != null) {
                d = (double) jArr[i];
                if (i == 99) {
                    d3 = 256.0d;
                } else {
                    d3 = (double) jArr[i + 1];
                }
                // Interpolates by the fractional percent: d2 of 42.5 with entries 100 and 110
                // gives 105.
                d += (d3 - d) * (d2 - ((double) i));
            } else {
                throw new IllegalStateException();
            }
        }
        round = Math.round((d / 256.0d) * ((double) this.dataSize));
        long j2 = (long) this.headerSize;
        // Keeps the offset no earlier than the header size and no later than the last data byte.
        round = Math.max(j2, Math.min(round, this.dataSize - 1));
        round = this.firstFrameOffset + round;
        SeekPoint seekPoint3 = new SeekPoint(j, round);
        return new NodePair(seekPoint3, seekPoint3);
    }
}
