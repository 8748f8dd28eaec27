package com.belrorix.camerakit.internal;

/** What is known of the lens a failure is about: its id (d) and name (e), each possibly null. */
public final class FailedLensInfo {
    public final String d;
    public final String e;

    public FailedLensInfo(String d, String e) {
        this.d = d;
        this.e = e;
    }
}
