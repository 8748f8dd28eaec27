/*
 * Fills two int tables once, when the class loads. Each table is indexed by enum ordinal and turns
 * WireFieldType or ProtoValueType constants into small case numbers for switch statements.
 */
package com.belrorix.camerakit.internal;

/**
 * Ordinal lookup tables used by switches over the protobuf field and value type enums.
 */
public abstract class ProtoSwitchMaps {
    /**
     * Sized by the enum's constant count at load time, so every ordinal is a valid index. Slots
     * not assigned below stay 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoFieldType = new int[WireFieldType.values().length];
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProtoValueType;

    static {
        try {
            // Field types are numbered from 1 in the order listed: DOUBLE is case 1, FLOAT case 2,
            // and so on through ENUM as 18.
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Each assignment has its own catch. A constant missing at run time raises
            // NoSuchFieldError only for that line, leaves its slot at 0, and the remaining
            // assignments still run.
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow this listing, not the enum's declaration order, so UINT32 is 13
            // whatever its ordinal.
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers start at 1, so a slot left at 0 matches none of the numbered cases in a
            // switch that reads this table.
            $SwitchMap$com$snap$camerakit$internal$ProtoFieldType[WireFieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The second table is created only after every field-type assignment has run. It is sized
        // by ProtoValueType's constant count.
        $SwitchMap$com$snap$camerakit$internal$ProtoValueType = new int[ProtoValueType.values().length];
        try {
            // Value types are numbered 1 to 9 from INT through MESSAGE, independently of the
            // field-type numbers. ENUM, for example, is 18 in one table and 8 in the other.
            $SwitchMap$com$snap$camerakit$internal$ProtoValueType[ProtoValueType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoValueType[ProtoValueType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoValueType[ProtoValueType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoValueType[ProtoValueType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoValueType[ProtoValueType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoValueType[ProtoValueType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoValueType[ProtoValueType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoValueType[ProtoValueType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // A constant added to either enum without an entry here keeps slot 0, so a switch over it
        // matches none of the numbered cases.
        try {
            $SwitchMap$com$snap$camerakit$internal$ProtoValueType[ProtoValueType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
