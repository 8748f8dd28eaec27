package com.belrorix.camerakit.internal;

/** A content request was looked up in the cache. */
public abstract class CacheEvent extends DownloadEvent {
}
