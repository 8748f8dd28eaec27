/*
 * Builder preset with ModelMessage's default instance as its starting message.
 */
package com.belrorix.camerakit.internal;

public final class DefaultModelWrapper extends MessageBuilder {
    public DefaultModelWrapper() {
        super(ModelMessage.getDefaultInstance());
    }
}
