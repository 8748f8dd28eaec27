/*
 * Immutable network response holding a status code, description, body bytes, metadata map and
 * content type; the main constructor rejects null for the request and for each object field. The
 * other constructor fills in defaults chosen by a bit mask and always uses an empty content type.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class HttpResponseData extends NetworkResponse {
    public final int statusCode;
    public final String description;
    public final byte[] data;
    public final Map metadata;
    public final String contentType;

    @Override
    public final String getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final Map getMetadata() {
        return this.metadata;
    }

    @Override
    public final int getStatusCode() {
        return this.statusCode;
    }

    // Bits 8 and 0x10 of defaultsMask select the default data and metadata.
    public HttpResponseData(NetworkRequest request, int statusCode, String description, byte[] data, Map metadata, int defaultsMask) {
        // Example: mask 8 replaces the given data with EmptyArrays.BYTES and keeps the given
        // metadata; mask 0x18 replaces both, and mask 0 keeps both.
        this(request, statusCode, description, (defaultsMask & 8) != 0 ? EmptyArrays.BYTES : data,
                (defaultsMask & 0x10) != 0 ? EmptyMap.INSTANCE : metadata, "");
    }

    public HttpResponseData(NetworkRequest request, int statusCode, String description, byte[] data, Map metadata, String contentType) {
        // The superclass receives the request and status before the null checks below run.
        super(request, statusCode, 0);
        ArgChecks.checkNotNullParameter(request, "request");
        ArgChecks.checkNotNullParameter(description, "description");
        ArgChecks.checkNotNullParameter(data, "data");
        ArgChecks.checkNotNullParameter(metadata, "metadata");
        ArgChecks.checkNotNullParameter(contentType, "contentType");
        this.statusCode = statusCode;
        this.description = description;
        // The array is stored and returned by getData as is, so callers share it with this object.
        this.data = data;
        this.metadata = metadata;
        this.contentType = contentType;
    }
}
