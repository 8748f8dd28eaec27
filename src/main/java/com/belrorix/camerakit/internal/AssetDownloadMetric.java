package com.belrorix.camerakit.internal;

/** An asset download: the asset, the download time in seconds, its size and whether it was automatic. */
public final class AssetDownloadMetric {
    public final String assetId;
    public final double downloadTimeSec;
    public final long sizeBytes;
    public final boolean automaticDownload;
    public final long timestamp;

    public AssetDownloadMetric(String assetId, double downloadTimeSec, long sizeBytes, boolean automaticDownload, long timestamp) {
        this.assetId = assetId;
        this.downloadTimeSec = downloadTimeSec;
        this.sizeBytes = sizeBytes;
        this.automaticDownload = automaticDownload;
        this.timestamp = timestamp;
    }
}
