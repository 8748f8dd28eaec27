/*
 * Message builder that starts from the MapServiceMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class MapService extends MessageBuilder {
    public MapService() {
        super(MapServiceMessage.defaultInstance());
    }
}
