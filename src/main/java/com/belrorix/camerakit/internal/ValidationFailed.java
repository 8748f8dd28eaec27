package com.belrorix.camerakit.internal;

/** Downloaded content failed validation. */
public final class ValidationFailed extends DownloadEvent {
    public final DownloadEvent.Request request;

    public ValidationFailed(DownloadEvent.Request request) {
        this.request = request;
    }
}
