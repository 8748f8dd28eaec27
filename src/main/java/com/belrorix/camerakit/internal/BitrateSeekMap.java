/*
 * Maps between time and byte position for a stream with a constant bitrate, using the bitrate and
 * block size from an MPEG audio header. The constructor derives the data size and the duration
 * once. Seeks pick a block-aligned byte offset and convert it back to a time. When the content
 * length is -1, the data size is also -1. Seeking then works only if the seekable flag was passed
 * in, and without it every seek lands on the first frame at time 0.
 */
package com.belrorix.camerakit.internal;

public final class BitrateSeekMap implements p45, Seeker {

  public final long contentLength;
  public final long firstFrameByteOffset;
  public final int blockSize;
  public final int bitrate;
  public final boolean seekable;
  public final long dataSize;
  public final long durationUs;

  public BitrateSeekMap(long contentLength, long firstFrameByteOffset, MpegAudioHeader headerHeader, boolean seekable) {
    int bitrate = headerHeader.f;
    int blockSize = headerHeader.c;
    this.contentLength = contentLength;
    this.firstFrameByteOffset = firstFrameByteOffset;
    // A block size of -1 becomes 1, so seeks are aligned to single bytes and the division in b
    // never uses -1.
    this.blockSize = blockSize == -1 ? 1 : blockSize;
    this.bitrate = bitrate;
    this.seekable = seekable;
    if (contentLength == -1) {
      this.dataSize = -1L;
      this.durationUs = -9223372036854775807L;
    } else {
      this.dataSize = contentLength - firstFrameByteOffset;
      this.durationUs = bytesToTimeUs(bitrate, contentLength, firstFrameByteOffset);
    }

  }

  @Override
  public final boolean a() {
    return this.dataSize != -1L || this.seekable;
  }

  @Override
  public final NodePair b(long timeUs) {
    SeekPoint point;
    NodePair result;
    if (this.dataSize == -1L && !this.seekable) {
      point = new SeekPoint(0L, this.firstFrameByteOffset);
      result = new NodePair(point, point);
    } else {
      // Example: bitrate 128000, timeUs 1000000 and offset 100 give byteOffset 16000. A block size
      // of 417 gives 15846, which is then clamped to the range 0 to dataSize - blockSize.
      long byteOffset = (long) this.bitrate * timeUs / 8000000L;
      long blockIndex = byteOffset / (long) this.blockSize * (long) this.blockSize;
      long clampedBlockIndex = Math.max(this.dataSize != -1L ? Math.min(blockIndex, this.dataSize - (long) this.blockSize) : blockIndex, 0L);
      long seekPosition = clampedBlockIndex + this.firstFrameByteOffset;
      long seekTimeUs = bytesToTimeUs(this.bitrate, seekPosition, this.firstFrameByteOffset);
      point = new SeekPoint(seekTimeUs, seekPosition);
      // In that example seekPosition is 15946 and seekTimeUs is 990375, which is below the target.
      // The second point is the next block at 16363, about 1016437 us, if that block starts before
      // contentLength.
      if (this.dataSize != -1L && seekTimeUs < timeUs) {
        long nextSeekPosition = seekPosition + (long) this.blockSize;
        if (nextSeekPosition < this.contentLength) {
          long nextSeekTimeUs = bytesToTimeUs(this.bitrate, nextSeekPosition, this.firstFrameByteOffset);
          SeekPoint nextPoint = new SeekPoint(nextSeekTimeUs, nextSeekPosition);
          result = new NodePair(point, nextPoint);
          return result;
        }
      }

      result = new NodePair(point, point);
    }

    return result;
  }

  @Override
  public final long c() {
    return this.durationUs;
  }

  @Override
  public final long b() {
    return -1L;
  }

  @Override
  public final long a(long position) {
    return bytesToTimeUs(this.bitrate, position, this.firstFrameByteOffset);
  }

  // converts a byte position to microseconds using the bit rate (8 bits * 1,000,000 us)
  public static long bytesToTimeUs(int bitrate, long position, long firstFrameByteOffset) {
    return Math.max(0L, position - firstFrameByteOffset) * 8000000L / (long) bitrate;
  }
}
