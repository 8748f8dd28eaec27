package com.belrorix.camerakit.internal;

/** What a download asked for: the URI and the byte range. */
public final class DataSpec {
    public final android.net.Uri uri;
    public final long position;
    public final long length;

    public DataSpec(android.net.Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
