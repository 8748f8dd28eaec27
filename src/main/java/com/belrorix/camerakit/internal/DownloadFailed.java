package com.belrorix.camerakit.internal;

/** A download failed with a status code. */
public final class DownloadFailed extends DownloadResultEvent {
    public final int statusCode;

    public DownloadFailed(DownloadEvent.Request request, ConnectionKind connectionKind, int statusCode) {
        super(request, connectionKind);
        this.statusCode = statusCode;
    }
}
