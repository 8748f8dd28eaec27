package com.belrorix.camerakit.internal;

public abstract class Utf8Lines {
    public static final byte[] HEX_DIGITS;
    static {
        HEX_DIGITS = g.a("0123456789abcdef");
    }

    public static final String readUtf8Line(gl buffer, long newline) {
        String line;
        ArgChecks.d(buffer, "");
        // A line ending in "\r\n" drops both bytes, a plain "\n" only one
        if (newline <= 0 || buffer.f(newline - 1) != (byte) 13) {
            line = buffer.a(newline, Utf8.a);
            buffer.d(1);
        } else {
            line = buffer.a(newline - 1, Utf8.a);
            buffer.d(2);
        }
        return line;
    }
}
