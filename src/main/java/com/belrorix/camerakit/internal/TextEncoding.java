package com.belrorix.camerakit.internal;

/** Byte-to-text encodings: BASE16 is upper-case hex. */
public final class TextEncoding {
    public static final TextEncoding BASE16 = new TextEncoding("0123456789ABCDEF");

    private final String digits;

    private TextEncoding(String digits) {
        this.digits = digits;
    }

    public String encode(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(digits.charAt((b >> 4) & 0xF)).append(digits.charAt(b & 0xF));
        }
        return text.toString();
    }
}
