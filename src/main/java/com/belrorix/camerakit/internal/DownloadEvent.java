package com.belrorix.camerakit.internal;

/** An event of a content download. */
public abstract class DownloadEvent {
    public DownloadEvent(int defaults) {
    }
}
