package com.belrorix.camerakit.internal;

/** An event of a content download: started, finished, served from cache, failed validation. */
public abstract class DownloadEvent {
    public DownloadEvent() {
    }

    public DownloadEvent(int defaults) {
    }

    /** What was asked for, by its key. */
    public static final class Request {
        public final CacheKey key;

        public Request(CacheKey key) {
            this.key = key;
        }
    }
}
