/*
 * Immutable description of a media item: a URI, an optional name, MIME type and label, plus width
 * and height. It is built from a MediaRequestBuilder and can be turned back into one. Equality and
 * hashing compare all six fields; the URI is required and the strings may be null.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

public final class MediaRequest {
    public final Uri uri;
    public final String name;
    public final String mimeType;
    public final int width;
    public final int height;
    public final String label;

    public final MediaRequestBuilder toBuilder() {
        return new MediaRequestBuilder(this);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return isEqualTo(obj);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return computeHash();
    }

    public MediaRequest(MediaRequestBuilder builder) {
        // uri must be non-null, since hashing and equality call methods on it directly.
        this.uri = builder.uri;
        this.name = builder.name;
        this.mimeType = builder.mimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.label = builder.label;
    }

    public final int computeHash() {
        // Each field's hash is added and the total multiplied by 31 before the next field. Null
        // strings count as 0, and width and height are added as they are.
        int hashCode = this.uri.hashCode() * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mimeType;
        // For hashes u, n, m, l and ints w, h, the result is ((((u*31+n)*31+m)*31+w)*31+h)*31+l,
        // with int overflow wrapping.
        int hashCode3 = (((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31 + this.width) * 31 + this.height) * 31;
        String str3 = this.label;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final boolean isEqualTo(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRequest)) {
            return false;
        }
        MediaRequest mediaRequest = (MediaRequest) obj;
        // The strings are compared null-safely through ObjectUtils.equal, while the uri uses
        // equals directly.
        return ((this.uri.equals(mediaRequest.uri) && ObjectUtils.equal(this.name, mediaRequest.name)) && ObjectUtils.equal(this.mimeType, mediaRequest.mimeType)) && this.width == mediaRequest.width && this.height == mediaRequest.height && ObjectUtils.equal(this.label, mediaRequest.label);
    }
}
