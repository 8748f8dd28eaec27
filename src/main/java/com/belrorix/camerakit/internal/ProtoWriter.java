/*
 * Turns typed, field-numbered write calls into calls on a CodedOutput, choosing the encoding for
 * each kind of value. The constructor links the output back to this writer, and writeGroup relies
 * on that link when a nested schema writes through codedOutput.writer. Floating-point values go
 * out as raw bit patterns in fixed-width fields. Signed varints are zigzag-encoded first. Nested
 * messages are either written whole by writeMessage or wrapped in group start and end tags.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class ProtoWriter {
    public final CodedOutput output;

    public ProtoWriter(CodedOutput codedOutput) {
        this.output = (CodedOutput) ProtoChecks.checkNotNull(codedOutput, "output");
        // Registers this writer on the output; a second ProtoWriter over the same output would
        // replace it.
        this.output.writer = this;
    }

    /**
     * Argument order here is value first and field number second, unlike the other methods.
     */
    public final void writeDouble(double d, int i) throws IOException {
        CodedOutput codedOutput = this.output;
        codedOutput.getClass();
        // doubleToRawLongBits keeps NaN bit patterns as they are instead of normalizing them;
        // writeFloat does the same with floatToRawIntBits.
        codedOutput.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeFloat(int i, float f) throws IOException {
        CodedOutput codedOutput = this.output;
        codedOutput.getClass();
        codedOutput.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * Writes exactly what writeUInt64 writes, so negative values are not zigzag-encoded.
     */
    public final void writeInt64(int i, long j) throws IOException {
        this.output.writeUInt64(i, j);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        this.output.writeUInt64(i, j);
    }

    public final void writeInt32(int i, int i2) throws IOException {
        this.output.writeInt32(i, i2);
    }

    public final void writeFixed64(int i, long j) throws IOException {
        this.output.writeFixed64(i, j);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        this.output.writeFixed32(i, i2);
    }

    public final void writeBool(int i, boolean z) throws IOException {
        this.output.writeBool(i, z);
    }

    public final void writeBytes(int i, ByteString byteString) throws IOException {
        this.output.writeBytes(i, byteString);
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        this.output.writeUInt32(i, i2);
    }

    /**
     * Signed fixed-width values reuse the fixed writers, because the two's-complement bits are
     * written unchanged.
     */
    public final void writeSFixed32(int i, int i2) throws IOException {
        this.output.writeFixed32(i, i2);
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        this.output.writeFixed64(i, j);
    }

    /**
     * ZigZag maps small values of either sign to small unsigned ones before the varint write, for
     * example -1 to 1 and 1 to 2.
     */
    public final void writeSInt32(int i, int i2) throws IOException {
        this.output.writeUInt32(i, CodedOutput.encodeZigZag32(i2));
    }

    public final void writeSInt64(int i, long j) throws IOException {
        this.output.writeUInt64(i, CodedOutput.encodeZigZag64(j));
    }

    public final void writeGroup(int i, Schema schema, Object obj) throws IOException {
        CodedOutput codedOutput = this.output;
        MessageLite messageLite = (MessageLite) obj;
        // wire types 3 and 4 open and close the group
        codedOutput.writeTag(i, 3);
        // The nested schema writes its fields through the writer registered on the output in the
        // constructor, between the start and end tags.
        schema.writeTo(messageLite, codedOutput.writer);
        codedOutput.writeTag(i, 4);
    }

    /**
     * Writes a fixed 32-bit field, which is the same encoding as writeFixed32.
     */
    public final void writeSInt32Legacy(int i, int i2) throws IOException {
        this.output.writeFixed32(i, i2);
    }

    public final void writeMessage(int i, Schema schema, Object obj) throws IOException {
        // The output takes the message before the schema, the reverse of this method's parameter
        // order.
        this.output.writeMessage(i, (MessageLite) obj, schema);
    }
}
