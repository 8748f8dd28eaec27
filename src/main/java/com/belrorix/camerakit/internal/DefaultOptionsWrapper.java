/*
 * Message builder started from the message that OptionsMessage.n() returns.
 */
package com.belrorix.camerakit.internal;

public final class DefaultOptionsWrapper extends MessageBuilder {
    public DefaultOptionsWrapper() {
        super(OptionsMessage.n());
    }
}
