package com.belrorix.camerakit.internal;

/** Listens for results. */
public interface ResultListener {
    /** Called with the elapsed milliseconds of one call. */
    void onProcessed(long elapsedMs);
}
