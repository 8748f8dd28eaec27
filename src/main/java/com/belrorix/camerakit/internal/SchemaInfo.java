package com.belrorix.camerakit.internal;

/** What a message info is to the schema side (MessageSchemaInfo); MessageInfo under another name. */
public interface SchemaInfo extends MessageInfo {
}
