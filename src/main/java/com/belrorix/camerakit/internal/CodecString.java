/*
 * Builds a codec string from a configuration record. It skips two bytes, takes a profile and a
 * level from the next two, and maps the profile to a prefix; unsupported profiles give null.
 */
package com.belrorix.camerakit.internal;

public final class CodecString {
    public final String codecName;

    public CodecString(String str) {
        this.codecName = str;
    }

    public static CodecString parse(ParsableByteArray parsableByteArray) {
        String str;
        parsableByteArray.setPosition(parsableByteArray.position + 2);
        int j = parsableByteArray.readUnsignedByte();
        // 7-bit profile followed by a 6-bit level spread over two bytes
        int i = j >> 1;
        int j2 = parsableByteArray.readUnsignedByte();
        // Level: the low bit of the first byte becomes bit 5 and the top five bits of the second
        // byte fill bits 0 to 4. For example, bytes 17 and 48 give profile 8 and level 38.
        int i2 = ((j2 >> 3) & 31) | ((j & 1) << 5);
        if (i == 4 || i == 5 || i == 7) {
            str = "dvhe";
        } else if (i == 8) {
            str = "hev1";
        } else if (i != 9) {
            return null;
        } else {
            str = "avc3";
        }
        StringBuilder sb = new StringBuilder(13);
        sb.append(str);
        // The profile always follows ".0", and the level gets a leading zero only below 10. The
        // example above gives "hev1.08.38", and level 6 would give ".06".
        sb.append(".0");
        sb.append(i);
        sb.append(i2 >= 10 ? "." : ".0");
        sb.append(i2);
        return new CodecString(sb.toString());
    }
}
