package com.belrorix.camerakit.internal;

/** The wire types of a map field's keys and values. */
public final class MapEntryMetadata {
    public final WireFieldType keyType;
    public final WireFieldType valueType;

    public MapEntryMetadata(WireFieldType keyType, WireFieldType valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
