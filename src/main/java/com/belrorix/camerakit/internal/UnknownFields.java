package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * Unrecognized protobuf fields kept in arrival order. Each tag holds the field number above its
 * low three bits, which hold the wire type.
 */
public final class UnknownFields {
    /**
     * Shared empty set; it is immutable, so storeField on it throws.
     */
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);

    /**
     * The memoized serialized size or {@code -1} if uninitialized.
     */
    public int memoizedSize = -1;

    /**
     * The number of elements in this set.
     */
    public int count;

    /**
     * The tag numbers for the elements in this set.
     */
    public int[] tags;

    /**
     * Elements of this set, whose tag numbers are given by {@link #tags}.
     * Values are Longs, Integers, byte blocks or nested sets, depending on the wire type.
     */
    public Object[] values;

    /**
     * If false, further modifications are not allowed.
     */
    public boolean mutable;

    /**
     * Constructs an instance with the given attributes.
     */
    public UnknownFields(
            int count,
            int[] tags,
            Object[] values,
            boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Creates and returns a mutable empty instance.
     */
    public static UnknownFields newInstance() {
        // Starts with room for 8 fields.
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /**
     * Ensures that we have capacity for at least {@code requestedCapacity} elements.
     */
    public final void ensureCapacity(int requestedCapacity) {
        if (requestedCapacity > tags.length) {
            // Grows to 1.5 times count, at least the requested size and at least 8: count 8 with a
            // request of 9 gives 12.
            int newLength = count + (count / 2);
            if (newLength < requestedCapacity) {
                newLength = requestedCapacity;
            }
            if (newLength < 8) {
                newLength = 8;
            }
            tags = Arrays.copyOf(tags, newLength);
            values = Arrays.copyOf(values, newLength);
        }
    }

    /**
     * Compares this object with the specified object for equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields that = (UnknownFields) other;
        if (this.count != that.count) {
            return false;
        }
        int[] thisTags = this.tags;
        int[] thatTags = that.tags;
        // Only the first count slots are compared; spare capacity is ignored.
        for (int i = 0, length = this.count; i < length; i++) {
            if (thisTags[i] != thatTags[i]) {
                return false;
            }
        }
        Object[] thisValues = this.values;
        Object[] thatValues = that.values;
        for (int i = 0, length = this.count; i < length; i++) {
            // Every value within count must be non-null, here and in hashCode.
            if (!thisValues[i].equals(thatValues[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes a hash code from the number of fields, the tags and the values.
     */
    @Override
    public final int hashCode() {
        // Uses only count and the slots within count, so equal sets hash alike whatever their
        // capacity.
        int result = 17;
        result = 31 * result + count;
        int[] thisTags = tags;
        int tagsHash = 17;
        for (int i = 0, length = count; i < length; i++) {
            tagsHash = 31 * tagsHash + thisTags[i];
        }
        result = 31 * result + tagsHash;
        Object[] thisValues = values;
        int valuesHash = 17;
        for (int i = 0, length = count; i < length; i++) {
            valuesHash = 31 * valuesHash + thisValues[i].hashCode();
        }
        result = 31 * result + valuesHash;
        return result;
    }

    /**
     * Returns the size of the set when serialized, computing and memoizing it if needed.
     */
    public final int getSerializedSize() {
        int result = memoizedSize;
        // A cached size stays in place through later storeField calls.
        if (result != -1) {
            return result;
        }
        result = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // For example, tag 26 is field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            switch (tag & 7 /* TAG_TYPE_MASK */) {
                case 0 /* TAG_TYPE_VARINT */:
                    result += CodedSizes.tagSize(fieldNumber)
                            + CodedSizes.varintSize((Long) values[i]);
                    break;
                case 1 /* TAG_TYPE_FIXED64 */:
                    result += CodedSizes.tagSize(fieldNumber) + 8;
                    break;
                case 2 /* TAG_TYPE_LENGTH_DELIMITED */:
                    result += CodedSizes.tagSize(fieldNumber)
                            + CodedSizes.bytesSize((ProtoBytes) values[i]);
                    break;
                case 3 /* TAG_TYPE_START_GROUP */:
                    result += CodedSizes.tagSize(fieldNumber) * 2 // Two tags inc. END_GROUP
                            + ((UnknownFields) values[i]).getSerializedSize();
                    break;
                case 5 /* TAG_TYPE_FIXED32 */:
                    result += CodedSizes.tagSize(fieldNumber) + 4;
                    break;
                // Wire types 4, 6 and 7 have no stored form here and are rejected.
                default:
                    throw new IllegalStateException(new WireTypeException());
            }
        }
        memoizedSize = result;
        return result;
    }

    /**
     * Returns a new mutable set holding the fields of {@code first} followed by those of {@code second}.
     */
    public static UnknownFields mergeFrom(
            UnknownFields first, UnknownFields second) {
        // Entries of first, then second; neither input is changed, values are shared, and the
        // result is mutable whatever the inputs.
        int mergedCount = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, mergedCount);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, mergedCount);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new UnknownFields(mergedCount, mergedTags, mergedValues, true);
    }

    /**
     * Appends a field to the set.
     *
     * @param tag   The field's tag.
     * @param value The value of the field.
     * @throws UnsupportedOperationException if called on an immutable set
     */
    public final void storeField(int tag, Object value) {
        // An immutable set is rejected before anything is changed.
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(count + 1);
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    /**
     * Serializes the set and writes it to {@code writer}.
     */
    public final void writeTo(ProtoWriter writer)
            throws IOException {
        // An empty set writes nothing.
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7 /* TAG_TYPE_MASK */) {
                case 0 /* TAG_TYPE_VARINT */:
                    writer.output.writeUInt64(fieldNumber, (Long) value);
                    break;
                case 1 /* TAG_TYPE_FIXED64 */:
                    writer.output.writeFixed64(fieldNumber, (Long) value);
                    break;
                case 2 /* TAG_TYPE_LENGTH_DELIMITED */:
                    writer.output.writeBytes(fieldNumber, (ProtoBytes) value);
                    break;
                case 3 /* TAG_TYPE_START_GROUP */:
                    // Wire type 3 opens the group and 4 closes it, around the nested fields.
                    writer.output.writeTag(fieldNumber, 3);
                    ((UnknownFields) value).writeTo(writer);
                    writer.output.writeTag(fieldNumber, 4);
                    break;
                case 5 /* TAG_TYPE_FIXED32 */:
                    writer.output.writeFixed32(fieldNumber, (Integer) value);
                    break;
                default:
                    throw new RuntimeException(new WireTypeException());
            }
        }
    }
}
