/*
 * Builder seeded with the DefaultMessageData default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessage extends MessageBuilder {
    public DefaultMessage() {
        super(DefaultMessageData.defaultInstance());
    }
}
