package com.belrorix.camerakit.internal;

/** Maps times to byte positions of a stream. */
public interface SeekMap {
    long getPosition(long position);

    boolean isSeekable();

    long getLastPosition();

    long getDurationUs();

    NodePair getSeekPoints(long timeUs);
}
