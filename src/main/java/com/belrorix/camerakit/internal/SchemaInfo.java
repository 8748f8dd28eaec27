package com.belrorix.camerakit.internal;

/** What a message info is to the schema side (MessageSchemaInfo). */
public interface SchemaInfo {
}
