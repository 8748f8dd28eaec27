package com.belrorix.camerakit.internal;

/** A download finished, for a request over a connection. */
public abstract class DownloadResultEvent extends DownloadEvent {
    private final DownloadEvent.Request request;
    private final ConnectionKind connectionKind;

    public DownloadResultEvent(DownloadEvent.Request request, ConnectionKind connectionKind) {
        this.request = request;
        this.connectionKind = connectionKind;
    }

    public final DownloadEvent.Request request() {
        return this.request;
    }

    public final ConnectionKind connectionKind() {
        return this.connectionKind;
    }
}
