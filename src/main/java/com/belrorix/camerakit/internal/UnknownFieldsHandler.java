package com.belrorix.camerakit.internal;

import java.io.IOException;

/** Keeps a lite message's unknown fields (LiteMessage.unknownFields): reads, sizes, writes and seals them. */
public final class UnknownFieldsHandler {

    /** Reads fields up to the end of the input or an end-group tag (left as the input's last tag). */
    public void mergeAll(Object message, InputReader reader) throws IOException {
        LiteMessage lite = (LiteMessage) message;
        if (lite.unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            lite.unknownFields = UnknownFields.newInstance();
        }
        readFields(lite.unknownFields, reader.input);
    }

    private static void readFields(UnknownFields fields, CodedInput input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0 && (tag & 7) != 4) {
            fields.storeField(tag, readValue(tag, input));
        }
    }

    private static Object readValue(int tag, CodedInput input) throws IOException {
        switch (tag & 7) {
            case 0:
                return input.readRawVarint64();
            case 1:
                return input.readRawLittleEndian64();
            case 2:
                return new ProtoBytes(input.readRawBytes((int) input.readRawVarint64()));
            case 3:
                UnknownFields group = UnknownFields.newInstance();
                readFields(group, input);
                input.checkLastTag(tag + 1);
                return group;
            case 5:
                return input.readRawLittleEndian32();
            default:
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        }
    }

    public int getSerializedSize(Object message) {
        return ((LiteMessage) message).unknownFields.getSerializedSize();
    }

    public void writeTo(Object message, ProtoWriter writer) throws IOException {
        ((LiteMessage) message).unknownFields.writeTo(writer);
    }

    public void seal(Object message) {
        ((LiteMessage) message).unknownFields.mutable = false;
    }
}
