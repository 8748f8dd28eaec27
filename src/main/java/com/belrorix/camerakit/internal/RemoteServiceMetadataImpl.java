package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.RemoteServiceMetadata;

/** The user agent and Accept-Language value the session sends to remote services. */
public final class RemoteServiceMetadataImpl implements RemoteServiceMetadata {
    public final ClientInfo userAgent;
    public final String acceptLanguage;

    public RemoteServiceMetadataImpl(ClientInfo userAgent, String acceptLanguage) {
        this.userAgent = userAgent;
        this.acceptLanguage = acceptLanguage;
    }
}
