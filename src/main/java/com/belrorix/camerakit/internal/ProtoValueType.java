package com.belrorix.camerakit.internal;

/** The Java types a proto field's values take. */
public enum ProtoValueType {
    VOID, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
