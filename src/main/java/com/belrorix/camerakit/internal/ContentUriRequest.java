package com.belrorix.camerakit.internal;

/** A request for content at a content URI. */
public final class ContentUriRequest implements LensItem {
    public final ContentUri uri;

    public ContentUriRequest(ContentUri uri) {
        this.uri = uri;
    }
}
