/*
 * Groups one track's source format, reader and writer with a mutable pending counter. The format's
 * sample MIME type decides at construction whether a TrueHD parser exists; otherwise the parser
 * stays null.
 */
package com.belrorix.camerakit.internal;

public final class TrackBinding {
    public final MediaFormatHolder sourceFormat;
    public final TrackReader reader;
    public final TrackWriter writer;
    public final TrueHdParser trueHdParser;
    public int pendingCount;

    public TrackBinding(MediaFormatHolder sourceFormat, TrackReader reader, DefaultTrackWriter writer) {
        this.sourceFormat = sourceFormat;
        this.reader = reader;
        this.writer = writer;
        // A parser is only needed for TrueHD audio tracks.
        trueHdParser = "audio/true-hd".equals(sourceFormat.format.sampleMimeType) ? new TrueHdParser() : null;
    }
}
