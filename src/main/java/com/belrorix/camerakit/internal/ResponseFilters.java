package com.belrorix.camerakit.internal;

public abstract class ResponseFilters {
    static final ResponseFilter RETRY = new ResponseFilter("retry");

    public static final ResponseFilter retryFilter() {
        return RETRY;
    }
}
