package com.belrorix.camerakit.internal;

/** The lens core's metadata playback delegate over a recorded metadata file. */
public final class FilePlaybackDelegate {
    public final FileSource source;

    public FilePlaybackDelegate(FileSource source) {
        this.source = source;
    }
}
