/*
 * Builder for SessionMessage that starts from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSession extends MessageBuilder {
    public DefaultSession() {
        super(SessionMessage.defaultInstance());
    }
}
