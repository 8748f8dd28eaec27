/*
 * A builder that starts from the registry message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageRegistry extends MessageBuilder {
    public DefaultMessageRegistry() {
        super(RegistryMessage.getDefaultInstance());
    }
}
