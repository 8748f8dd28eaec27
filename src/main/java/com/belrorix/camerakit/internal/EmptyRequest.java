/*
 * Builder seeded with the EmptyRequestMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyRequest extends MessageBuilder {
    public EmptyRequest() {
        super(EmptyRequestMessage.defaultInstance());
    }
}
