/*
 * Stores a message's default instance, its info string and its object array, and decodes a flags
 * value from the start of the string. Bit 0 of the flags selects the syntax.
 */
package com.belrorix.camerakit.internal;

/**
 * Holds a message's default instance together with its encoded info string and objects.
 */
public final class MessageSchemaInfo implements SchemaInfo {
    public final MessageLiteValue defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getInfo() {
        return this.info;
    }

    public final SyntaxVersion getSyntax() {
        // Bit 0 set gives PROTO2, and bit 0 clear gives PROTO3.
        return (this.flags & 1) == 1 ? SyntaxVersion.PROTO2 : SyntaxVersion.PROTO3;
    }

    public MessageSchemaInfo(LiteMessage message, String str, Object[] objArr) {
        this.defaultInstance = message;
        this.info = str;
        this.objects = objArr;
        // A first char below 0xD800 is the whole flags value.
        int charAt = str.charAt(0);
        // Characters at or above 0xD800 carry 13 bits each of a longer flags value.
        if (charAt >= 55296) {
            int i = charAt & 8191;
            int i2 = 13;
            int i3 = 1;
            while (true) {
                int i4 = i3 + 1;
                charAt = str.charAt(i3);
                if (charAt < 55296) {
                    break;
                } else {
                    i |= (charAt & 8191) << i2;
                    i2 += 13;
                    i3 = i4;
                }
            }
            // The closing char lands above the bits gathered so far. For chars 0xE001 then 0x0002,
            // i is 1 and i2 is 13, so flags is 1 | 2 << 13 = 16385.
            charAt = i | (charAt << i2);
        }
        this.flags = charAt;
    }

    public final MessageLiteValue getDefaultInstance() {
        return this.defaultInstance;
    }
}
