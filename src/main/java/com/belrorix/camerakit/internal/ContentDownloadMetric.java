package com.belrorix.camerakit.internal;

/** A lens content download: the lens, the download time in seconds, its size and whether it was automatic. */
public final class ContentDownloadMetric {
    public final String lensId;
    public final double downloadTimeSec;
    public final long sizeBytes;
    public final boolean automaticDownload;
    public final long timestamp;

    public ContentDownloadMetric(String lensId, double downloadTimeSec, long sizeBytes, boolean automaticDownload, long timestamp) {
        this.lensId = lensId;
        this.downloadTimeSec = downloadTimeSec;
        this.sizeBytes = sizeBytes;
        this.automaticDownload = automaticDownload;
        this.timestamp = timestamp;
    }
}
