/*
 * Immutable analytics event that carries a session id, a user agent, an API token, an optional app
 * vendor id and a timestamp. Its equality, hash code and text form are all built from these five
 * fields. Every field is public and final, so an instance never changes after it is constructed.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitInfo extends AnalyticsEvent {
    public final String sessionId;
    public final String userAgent;
    public final String apiToken;
    public final String appVendorId;
    public final long timestamp;

    /**
     * Only sessionId, userAgent and apiToken pass through Checks.checkParameter. appVendorId may
     * be null, and equals, hashCode and toString all accept a null there. The timestamp goes to
     * the superclass and is also kept in this class's own field, which getTimestamp returns.
     */
    public CameraKitInfo(String sessionId, String userAgent, String apiToken, String appVendorId, long timestamp) {
        super(timestamp);
        Checks.checkParameter(sessionId, "sessionId");
        Checks.checkParameter(userAgent, "userAgent");
        Checks.checkParameter(apiToken, "apiToken");
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.apiToken = apiToken;
        this.appVendorId = appVendorId;
        this.timestamp = timestamp;
    }

    /**
     * Two instances are equal only when all five fields match, with the timestamp compared by
     * value. Any change to the fields compared here must also be made in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraKitInfo)) {
            return false;
        }
        CameraKitInfo cameraKitInfo = (CameraKitInfo) obj;
        return Checks.areEqual((Object) this.sessionId, (Object) cameraKitInfo.sessionId) && Checks.areEqual((Object) this.userAgent, (Object) cameraKitInfo.userAgent) && Checks.areEqual((Object) this.apiToken, (Object) cameraKitInfo.apiToken) && Checks.areEqual((Object) this.appVendorId, (Object) cameraKitInfo.appVendorId) && this.timestamp == cameraKitInfo.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // The hash chains sessionId, userAgent and apiToken through StringHash.combine with factor
        // 31. It then adds 0 for a null appVendorId or that id's hash code otherwise, multiplies
        // the sum by 31 and adds Long.hashCode of the timestamp.
        int iA = StringHash.combine(this.apiToken, StringHash.combine(this.userAgent, this.sessionId.hashCode() * 31, 31), 31);
        String str = this.appVendorId;
        return Long.hashCode(this.timestamp) + ((iA + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The builder stops after "timestamp=", so the helper receives the timestamp and the
        // closing ')' to finish the text.
        return TimestampFormat.appendAndClose(new StringBuilder("CameraKitInfo(sessionId=").append(this.sessionId).append(", userAgent=").append(this.userAgent).append(", apiToken=").append(this.apiToken).append(", appVendorId=").append(this.appVendorId).append(", timestamp="), this.timestamp, ')');
    }
}
