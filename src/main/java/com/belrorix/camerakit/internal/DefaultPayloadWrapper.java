/*
 * Message builder started from the message that PayloadMessage.n() returns.
 */
package com.belrorix.camerakit.internal;

public final class DefaultPayloadWrapper extends MessageBuilder {
    public DefaultPayloadWrapper() {
        super(PayloadMessage.n());
    }
}
