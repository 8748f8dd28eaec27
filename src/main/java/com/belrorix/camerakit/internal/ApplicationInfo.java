package com.belrorix.camerakit.internal;

/** What the SDK knows of the host application. */
public class ApplicationInfo {
    public final boolean diagnosticsEnabled;

    public ApplicationInfo(boolean diagnosticsEnabled) {
        this.diagnosticsEnabled = diagnosticsEnabled;
    }
}
