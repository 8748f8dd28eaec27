package com.belrorix.camerakit.internal;

/** Builds a MediaRequest; made from one, it starts with its values. */
public final class MediaRequestBuilder {
    public android.net.Uri uri;
    public String name;
    public String mimeType;
    public int width;
    public int height;
    public String label;

    /** A new request's builder, for the media at uri. */
    public MediaRequestBuilder(android.net.Uri uri) {
        this.uri = uri;
    }

    public MediaRequestBuilder(MediaRequest request) {
        this.uri = request.uri;
        this.name = request.name;
        this.mimeType = request.mimeType;
        this.width = request.width;
        this.height = request.height;
        this.label = request.label;
    }
}
