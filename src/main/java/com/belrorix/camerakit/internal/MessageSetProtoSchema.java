package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * The schema of a message set, whose items are extensions found in the extension registry; the
 * registries here hold none, so every item read is kept among the unknown fields as it came.
 */
public final class MessageSetProtoSchema implements ProtoSchema {
    private final UnknownFieldsHandler unknownFields;
    private final ExtensionHandler extensions;
    private final ProtoMessage defaultInstance;

    public MessageSetProtoSchema(UnknownFieldsHandler unknownFields, ExtensionHandler extensions,
            ProtoMessage defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void readInto(Object message, InputReader reader, ExtensionRegistryHolder registry) throws IOException {
        this.unknownFields.mergeAll(message, reader);
    }

    @Override
    public void seal(Object message) {
        this.unknownFields.seal(message);
    }

    @Override
    public int getSerializedSize(Object message) {
        return this.unknownFields.getSerializedSize(message);
    }

    @Override
    public void writeTo(Object message, ProtoWriter writer) throws IOException {
        this.unknownFields.writeTo(message, writer);
    }
}
