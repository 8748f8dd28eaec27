/*
 * Message builder started from the message that SchemaMessage.n() returns.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchemaWrapper extends MessageBuilder {
    public DefaultSchemaWrapper() {
        super(SchemaMessage.n());
    }
}
