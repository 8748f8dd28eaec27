/*
 * Message builder started from SessionDescriptor's default instance.
 */
package com.belrorix.camerakit.internal;

public final class SessionDescriptorBuilder extends MessageBuilder {

    public SessionDescriptorBuilder() {
        super(SessionDescriptor.getDefaultInstance());
    }
}
