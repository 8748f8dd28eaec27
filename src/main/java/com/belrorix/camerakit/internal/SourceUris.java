package com.belrorix.camerakit.internal;

/** The URI of a source, or null when it has none. */
public abstract class SourceUris {
    public static String toUriString(Source source) {
        return source instanceof MediaUriSource ? ((MediaUriSource) source).getUri() : null;
    }
}
