package com.belrorix.camerakit.internal;

/** What the SDK knows of the host application. */
public class ApplicationInfo {
    public final boolean diagnosticsEnabled;

    public final String appId;

    public ApplicationInfo(boolean diagnosticsEnabled) {
        this(diagnosticsEnabled, null);
    }

    public ApplicationInfo(boolean diagnosticsEnabled, String appId) {
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.appId = appId;
    }

    public final boolean isDiagnosticsAllowed() {
        return diagnosticsEnabled;
    }

    public final String getAppId() {
        return appId;
    }
}
