/*
 * Helps message code handle map fields held as MapFieldData: reading entry metadata, checking and
 * clearing the mutability flag, computing a map's encoded size, and merging and creating maps.
 * computeMapSize walks every entry and sizes its key under field 1 and its value under field 2 by
 * their wire types. It then adds each entry's total, together with the outer field tag, to a
 * running sum. mergeMaps never writes into a frozen map; it builds a new one first, so the
 * returned map, not the argument, holds the result.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class MapFieldUtil {
    public static MapEntryMetadata forMapMetadata(Object mapEntry) {
        // Only casts and reads the metadata; an argument that is not a MapEntryInfo throws
        // ClassCastException.
        return ((MapEntryInfo) mapEntry).metadata;
    }

    public static boolean isImmutable(Object mapData) {
        // A map counts as immutable once freeze has cleared isMutable.
        return !((MapFieldData) mapData).isMutable;
    }

    public static Object freeze(Object obj) {
        ((MapFieldData) obj).isMutable = false;
        return obj;
    }

    public static MapFieldData forMutableMapData(Object mapData) {
        // Only casts; it neither checks nor changes mutability.
        return (MapFieldData) mapData;
    }

    public static int computeMapSize(int fieldNumber, Object mapData, Object mapEntry) {
        MapFieldData map = (MapFieldData) mapData;
        MapEntryInfo entryInfo = (MapEntryInfo) mapEntry;
        // An empty map contributes 0 bytes.
        boolean empty = map.isEmpty();
        int size = 0;
        if (!empty) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Null-checks the entry descriptor on every iteration.
                entryInfo.getClass();
                // Tag size for the map field's own number, passed to SizeAccumulator.add for each
                // entry.
                int tagSize = WireSizes.computeTagSize(fieldNumber);
                MapEntryMetadata metadata = entryInfo.metadata;
                WireFieldType keyType = metadata.keyType;
                int fieldMarker = MapEntryConstants.fieldMarker;
                // Reset for each entry; it stays 1 for a boolean value, because that case sets
                // nothing.
                int valueSize = 1;
                // Inside each entry, keys are counted under field number 1 and values under field
                // number 2.
                int keyTagSize = WireSizes.computeTagSize(1);
                WireFieldType group = WireFieldType.GROUP;
                // A GROUP is framed by a start tag and an end tag, so its tag size counts twice; a
                // tag size of 1 becomes 2.
                if (keyType == group) {
                    keyTagSize *= 2;
                }
                int[] switchMap = WireFieldTypeSwitchMap.$SwitchMap$com$snap$camerakit$internal$WireFieldType;
                int keySize;
                int keyLength;
                int keyLengthSize;
                // Chooses the key's encoded size by wire type. Fixed-width cases ignore the value,
                // and their cast plus getClass throw only on a null or wrongly typed key.
                switch (switchMap[keyType.ordinal()]) {
                    case 1:
                        {
                            ((Double) key).getClass();
                            keySize = 8;
                            break;
                        }
                    case 2:
                        {
                            ((Float) key).getClass();
                            keySize = 4;
                            break;
                        }
                    case 3:
                        keySize = WireSizes.computeUInt64Size(((Long) key).longValue());
                        break;
                    case 4:
                        keySize = WireSizes.computeUInt64Size(((Long) key).longValue());
                        break;
                    case 5:
                        {
                            int intValue = (Integer) key;
                            // A negative int is counted as a full 10-byte varint. Example: key -5
                            // gives 10 without calling computeUInt32Size.
                            keySize = intValue >= 0 ? WireSizes.computeUInt32Size(intValue) : 10;
                            break;
                        }
                    case 6:
                    case 15:
                        {
                            ((Long) key).getClass();
                            keySize = 8;
                            break;
                        }
                    case 7:
                    case 14:
                        {
                            ((Integer) key).getClass();
                            keySize = 4;
                            break;
                        }
                    case 8:
                        {
                            ((Boolean) key).getClass();
                            keySize = 1;
                            break;
                        }
                    case 9:
                        // Counts only the nested message body, with no length prefix.
                        keySize = ((GeneratedMessageLite) (MessageLiteValue) key).computeSerializedSize((MessageSchema) null);
                        break;
                    case 10:
                        // Length-delimited: the body size plus the varint size of that length.
                        keyLength = ((MessageLiteValue) key).getSerializedSize();
                        keyLengthSize = WireSizes.computeUInt32Size(keyLength);
                        keySize = keyLength + keyLengthSize;
                        break;
                    case 11:
                        // Accepts either a ByteString or a String key.
                        if (key instanceof ByteString) {
                            keySize = WireSizes.computeBytesSize((ByteString) key);
                            break;
                        }
                        keySize = WireSizes.computeStringSize((String) key);
                        break;
                    case 12:
                        if (key instanceof ByteString) {
                            keySize = WireSizes.computeBytesSize((ByteString) key);
                            break;
                        }
                        // A raw byte array counts its length plus the varint size of that length.
                        keyLength = ((byte[]) key).length;
                        keyLengthSize = WireSizes.computeUInt32Size(keyLength);
                        keySize = keyLength + keyLengthSize;
                        break;
                    case 13:
                        keySize = WireSizes.computeUInt32Size((Integer) key);
                        break;
                    case 16:
                        // Signed values are zigzag-encoded first, so small negatives stay short.
                        keySize = WireSizes.computeUInt32Size(WireSizes.encodeZigZag32((Integer) key));
                        break;
                    case 17:
                        keySize = WireSizes.computeUInt64Size(WireSizes.encodeZigZag64(((Long) key).longValue()));
                        break;
                    case 18:
                        // An enum contributes its number; a plain Integer is sized directly.
                        keySize = WireSizes.computeInt32Size(key instanceof EnumValueLite ? ((EnumValueLite) key).getNumber() : ((Integer) key).intValue());
                        break;
                    default:
                        // Reached only for a wire type that the switch map does not cover.
                        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                }
                // Example: an 8-byte double key with a tag size of 1 gives keyTotal 9.
                int keyTotal = keySize + keyTagSize;
                WireFieldType valueType = metadata.valueType;
                int valueTagSize = WireSizes.computeTagSize(2);
                if (valueType == group) {
                    valueTagSize *= 2;
                }
                int valueLength;
                int valueLengthSize;
                // The value is sized by the same rules as the key above.
                switch (switchMap[valueType.ordinal()]) {
                    case 1:
                        {
                            ((Double) value).getClass();
                            valueSize = 8;
                            break;
                        }
                    case 2:
                        {
                            ((Float) value).getClass();
                            valueSize = 4;
                            break;
                        }
                    case 3:
                        valueSize = WireSizes.computeUInt64Size(((Long) value).longValue());
                        break;
                    case 4:
                        valueSize = WireSizes.computeUInt64Size(((Long) value).longValue());
                        break;
                    case 5:
                        {
                            int intValue = (Integer) value;
                            valueSize = intValue >= 0 ? WireSizes.computeUInt32Size(intValue) : 10;
                            break;
                        }
                    case 6:
                    case 15:
                        {
                            ((Long) value).getClass();
                            valueSize = 8;
                            break;
                        }
                    case 7:
                    case 14:
                        {
                            ((Integer) value).getClass();
                            valueSize = 4;
                            break;
                        }
                    case 8:
                        {
                            ((Boolean) value).getClass();
                            // Leaves valueSize at its initial 1.
                            break;
                        }
                    case 9:
                        valueSize = ((GeneratedMessageLite) (MessageLiteValue) value).computeSerializedSize((MessageSchema) null);
                        break;
                    case 10:
                        valueLength = ((MessageLiteValue) value).getSerializedSize();
                        valueLengthSize = WireSizes.computeUInt32Size(valueLength);
                        valueSize = valueLengthSize + valueLength;
                        break;
                    case 11:
                        if (value instanceof ByteString) {
                            valueSize = WireSizes.computeBytesSize((ByteString) value);
                            break;
                        }
                        valueSize = WireSizes.computeStringSize((String) value);
                        break;
                    case 12:
                        if (value instanceof ByteString) {
                            valueSize = WireSizes.computeBytesSize((ByteString) value);
                            break;
                        }
                        valueLength = ((byte[]) value).length;
                        valueLengthSize = WireSizes.computeUInt32Size(valueLength);
                        valueSize = valueLengthSize + valueLength;
                        break;
                    case 13:
                        valueSize = WireSizes.computeUInt32Size((Integer) value);
                        break;
                    case 16:
                        valueSize = WireSizes.computeUInt32Size(WireSizes.encodeZigZag32((Integer) value));
                        break;
                    case 17:
                        valueSize = WireSizes.computeUInt64Size(WireSizes.encodeZigZag64(((Long) value).longValue()));
                        break;
                    case 18:
                        valueSize = WireSizes.computeInt32Size(value instanceof EnumValueLite ? ((EnumValueLite) value).getNumber() : ((Integer) value).intValue());
                        break;
                    default:
                        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                }
                // Example: keyTotal 9 plus a 4-byte float value with a tag size of 1 gives an
                // entrySize of 14.
                int entrySize = valueSize + valueTagSize + keyTotal;
                // SizeAccumulator.add folds this entry and the outer tag into the running total.
                size = SizeAccumulator.add(entrySize, entrySize, tagSize, size);
            }
        }
        return size;
    }

    public static MapFieldData mergeMaps(Object obj, Object obj2) {
        MapFieldData merged = (MapFieldData) obj;
        AbstractMap other = (MapFieldData) obj2;
        // An empty source returns obj itself untouched, even when obj is frozen.
        if (!other.isEmpty()) {
            // A frozen target is never written in place. An empty one is replaced by a new map,
            // and a non-empty one by a map built from it.
            if (!merged.isMutable) {
                if (merged.isEmpty()) {
                    merged = new MapFieldData();
                } else {
                    merged = new MapFieldData(merged);
                }
            }

            // If the map to write is still read-only at this point, the merge fails with
            // UnsupportedOperationException.
            if (!merged.isMutable) {
                throw new UnsupportedOperationException();
            } else if (!other.isEmpty()) {
                // Under Map's putAll rule, a key present in both maps ends with other's value.
                merged.putAll(other);
            }

        }

        // The result may be a different instance from obj, so callers must keep the returned map.
        return merged;
    }

    public static MapFieldData emptyMap() {
        // Never returns the shared EMPTY itself. The caller always gets a fresh map, built from
        // EMPTY's entries if it has any.
        AbstractMap empty = MapFieldData.EMPTY;
        if (empty.isEmpty()) {
            return new MapFieldData();
        }
        return new MapFieldData(empty);
    }
}
