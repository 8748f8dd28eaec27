package com.belrorix.camerakit.internal;

/** How many times a failed call is made again before its failure is passed on. */
public final class ResponsePolicy {
    public final int retries;

    public ResponsePolicy(int retries) {
        this.retries = retries;
    }
}
