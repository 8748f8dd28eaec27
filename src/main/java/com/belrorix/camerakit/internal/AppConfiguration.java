package com.belrorix.camerakit.internal;

/** The app's configuration: API token, app identity and settings. */
public final class AppConfiguration {
    public final String apiToken;
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final boolean debuggable;
    public final String serviceGateway;
    public final String serviceAuthority;
    public final String accessToken;
    public final String routeTag;
    public final boolean legalPromptBypass;
    public final boolean watermarkBypass;
    public final boolean diagnosticsEnabled;
    public final boolean cpaRestrictionForced;
    public final boolean transportSecurityBypass;
    public final boolean vendorIdForced;

    public AppConfiguration(String apiToken, String packageName, String versionName, long versionCode, boolean debuggable, String serviceGateway, String serviceAuthority, String accessToken, String routeTag, boolean legalPromptBypass, boolean watermarkBypass, boolean diagnosticsEnabled, boolean cpaRestrictionForced, boolean transportSecurityBypass, boolean vendorIdForced) {
        this.apiToken = apiToken;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.debuggable = debuggable;
        this.serviceGateway = serviceGateway;
        this.serviceAuthority = serviceAuthority;
        this.accessToken = accessToken;
        this.routeTag = routeTag;
        this.legalPromptBypass = legalPromptBypass;
        this.watermarkBypass = watermarkBypass;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.cpaRestrictionForced = cpaRestrictionForced;
        this.transportSecurityBypass = transportSecurityBypass;
        this.vendorIdForced = vendorIdForced;
    }
}
