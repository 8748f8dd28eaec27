package com.belrorix.camerakit.internal;

/** A request body and its media type. */
public final class RequestBody {
    public final byte[] bytes;
    public final String mediaType;

    public RequestBody(byte[] bytes, String mediaType) {
        this.bytes = bytes;
        this.mediaType = mediaType;
    }
}
