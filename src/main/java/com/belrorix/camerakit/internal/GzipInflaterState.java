package com.belrorix.camerakit.internal;

/** The states of a gzip inflater, in the order it passes them. */
public enum GzipInflaterState {
    HEADER, HEADER_EXTRA_LEN, HEADER_EXTRA, HEADER_NAME, HEADER_COMMENT, HEADER_CRC, INITIALIZE_INFLATER,
    INFLATING, INFLATER_NEEDS_INPUT, TRAILER
}
