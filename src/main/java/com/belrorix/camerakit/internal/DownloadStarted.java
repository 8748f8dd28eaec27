package com.belrorix.camerakit.internal;

/** A download started. */
public final class DownloadStarted extends DownloadEvent {
}
