package com.belrorix.camerakit.internal;

/** A URI of a known scheme: toUriString gives its text. */
public abstract class UriSpec implements MediaUri {
    public abstract String toUriString();
}
