/*
 * Message builder that starts from DefaultMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultAdapter extends MessageBuilder {

    public DefaultAdapter() {
        super(DefaultMessageData.defaultInstance());
    }
}
