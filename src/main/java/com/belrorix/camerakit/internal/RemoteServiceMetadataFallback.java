package com.belrorix.camerakit.internal;

/** The registration kept in place of the remote service metadata's when the extension classes can't be linked. */
public final class RemoteServiceMetadataFallback extends RegistrationFallback {
    public static final RemoteServiceMetadataFallback INSTANCE = new RemoteServiceMetadataFallback();
}
