package com.belrorix.camerakit.internal;

public final class DefaultSchemaWrapper extends al2 {
    public DefaultSchemaWrapper() {
        super(SchemaMessage.n());
    }
}
