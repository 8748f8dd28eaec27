/*
 * Builder seeded with the DefaultQueryMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class ProtoDefaultQuery extends MessageBuilder {

    public ProtoDefaultQuery() {
        super(DefaultQueryMessage.defaultInstance());
    }
}
