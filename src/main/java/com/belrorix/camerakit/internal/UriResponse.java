package com.belrorix.camerakit.internal;

import java.util.Map;

/** The answer to a UriRequest: message, body, content type and metadata. */
public final class UriResponse {
    public final UriRequest.Id id;
    public final String uri;
    public final String message;
    public final byte[] body;
    public final String contentType;
    public final Map metadata;

    public UriResponse(UriRequest.Id id, String uri, String message, byte[] body, String contentType, Map metadata) {
        this.id = id;
        this.uri = uri;
        this.message = message;
        this.body = body;
        this.contentType = contentType;
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        return "UriResponse(id=" + id + ", uri=" + uri + ", message=" + message + ", body=" + body.length + " bytes, metadata=" + metadata + ')';
    }
}
