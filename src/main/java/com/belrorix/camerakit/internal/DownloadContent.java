package com.belrorix.camerakit.internal;

/** Content to download: the resource and its expected sha256. */
public final class DownloadContent {
    public final MediaSource resource;
    public final String sha256;

    public DownloadContent(MediaSource resource, String sha256) {
        this.resource = resource;
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadContent && resource.uri.equals(((DownloadContent) other).resource.uri)
                && ArgChecks.areEqual(sha256, ((DownloadContent) other).sha256);
    }

    @Override
    public int hashCode() {
        return resource.uri.hashCode() * 31 + (sha256 == null ? 0 : sha256.hashCode());
    }
}
