package com.belrorix.camerakit.internal;

/** The schemas' shared parts: the lite runtime's unknown-field handler; the full runtime's are not here. */
public final class SchemaHelpers {
    public static final Class<?> GENERATED_MESSAGE_CLASS = null;
    public static final UnknownFieldsHandler LITE_UNKNOWN_FIELDS = new UnknownFieldsHandler();
    public static final UnknownFieldsHandler PROTO2_UNKNOWN_FIELDS = null;
    public static final UnknownFieldsHandler PROTO3_UNKNOWN_FIELDS = null;
}
