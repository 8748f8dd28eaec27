package com.belrorix.camerakit.internal;

/** Who reports: the SDK's build config, the client's id, the app and the device. */
public final class ClientInfo {
    public final Object buildConfig;
    public final String clientId;
    public final AppInfo appInfo;
    public final String deviceId;

    public ClientInfo(Object buildConfig, String clientId, AppInfo appInfo, String deviceId) {
        this.buildConfig = buildConfig;
        this.clientId = clientId;
        this.appInfo = appInfo;
        this.deviceId = deviceId;
    }

    /** The User-Agent the SDK's requests carry: the client, the app and the device. */
    public final String getUserAgent() {
        return "CameraKit/" + clientId + " (" + (appInfo == null ? null : appInfo.appSourceId) + "; " + deviceId + ")";
    }

    /** The app the SDK runs in, by the id of its source. */
    public static final class AppInfo {
        public final String appSourceId;

        public AppInfo(String appSourceId) {
            this.appSourceId = appSourceId;
        }
    }
}
