package com.belrorix.camerakit.internal;

/** WireFieldType's ordinals to the case numbers of MapFieldUtil's switches. */
public final class WireFieldTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$WireFieldType = new int[WireFieldType.values().length];

    static {
        WireFieldType[] order = {WireFieldType.DOUBLE, WireFieldType.FLOAT, WireFieldType.INT64, WireFieldType.UINT64,
                WireFieldType.INT32, WireFieldType.FIXED64, WireFieldType.FIXED32, WireFieldType.BOOL, WireFieldType.GROUP,
                WireFieldType.MESSAGE, WireFieldType.STRING, WireFieldType.BYTES, WireFieldType.UINT32,
                WireFieldType.SFIXED32, WireFieldType.SFIXED64, WireFieldType.SINT32, WireFieldType.SINT64,
                WireFieldType.ENUM};
        for (int i = 0; i < order.length; i++) {
            $SwitchMap$com$snap$camerakit$internal$WireFieldType[order[i].ordinal()] = i + 1;
        }
    }
}
