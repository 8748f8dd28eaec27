package com.belrorix.camerakit.internal;

/** A download succeeded: how long it took (ms) and how many bytes it brought. */
public final class DownloadSucceeded extends DownloadResultEvent {
    public final long latency;
    public final long sizeBytes;

    public DownloadSucceeded(DownloadEvent.Request request, ConnectionKind connectionKind, long latency, long sizeBytes) {
        super(request, connectionKind);
        this.latency = latency;
        this.sizeBytes = sizeBytes;
    }
}
