package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * A message class's schema, made from its message info. The fields' numbers and kinds are in the
 * info string, which is empty in these messages and is not decoded here: the schema serves only
 * messages that declare no fields of their own (all they read is kept as unknown fields); for a
 * message with fields, reading, sizing and writing throw.
 */
public final class ReflectiveProtoSchema implements ProtoSchema {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    private final MessageSchemaInfo messageInfo;
    private final UnknownFieldsHandler unknownFields;

    private ReflectiveProtoSchema(MessageSchemaInfo messageInfo, UnknownFieldsHandler unknownFields) {
        this.messageInfo = messageInfo;
        this.unknownFields = unknownFields;
    }

    public static ReflectiveProtoSchema newSchema(MessageSchemaInfo messageInfo, MessageInstanceFactory instanceFactory,
            ListFieldHandler listFields, UnknownFieldsHandler unknownFields, ExtensionHandler extensions,
            MapFieldHandler mapFields) {
        return new ReflectiveProtoSchema(messageInfo, unknownFields);
    }

    private void checkNoOwnFields() {
        LiteMessage defaultInstance = (LiteMessage) this.messageInfo.defaultInstance;
        if (LiteMessage.fields(defaultInstance).length != 0) {
            throw new UnsupportedOperationException("no message info to read the fields of "
                    + defaultInstance.getClass().getSimpleName() + " with");
        }
    }

    @Override
    public void readInto(Object message, InputReader reader, ExtensionRegistryHolder registry) throws IOException {
        checkNoOwnFields();
        this.unknownFields.mergeAll(message, reader);
    }

    @Override
    public void seal(Object message) {
        this.unknownFields.seal(message);
    }

    @Override
    public int getSerializedSize(Object message) {
        checkNoOwnFields();
        return this.unknownFields.getSerializedSize(message);
    }

    @Override
    public void writeTo(Object message, ProtoWriter writer) throws IOException {
        checkNoOwnFields();
        this.unknownFields.writeTo(message, writer);
    }
}
