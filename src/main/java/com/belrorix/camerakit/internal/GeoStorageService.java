/*
 * Message builder that starts from the GeoStorageMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class GeoStorageService extends MessageBuilder {
    public GeoStorageService() {
        super(GeoStorageMessage.defaultInstance());
    }
}
