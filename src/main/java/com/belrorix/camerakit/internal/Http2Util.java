/*
 * Static HTTP/2 framing helpers: a shared logger, the fixed connection preface, and routines that
 * raise protocol IOExceptions without declaring them.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Util implements Http2Marker {

    public static final Logger logger = Logger.getLogger(Http2Log.class.getName());
    public static final ByteSequence connectionPreface;

    static {
        // The preface bytes are built once, and the same string is stored in utf8 alongside them.
        ByteBlock preface = new ByteBlock(Utf8Encoder.encode("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n"));
        preface.utf8 = "PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n";
        connectionPreface = preface;
    }

    /**
     * Formats with Locale.US so messages do not vary with the default locale; this method never
     * returns normally.
     */
    public static void throwFormatted(String format, Object[] args) {
        throw sneakyThrow(new IOException(String.format(Locale.US, format, args)));
    }

    /**
     * Flag bit 8 marks a padded frame, whose one-byte pad length field is removed first. Example:
     * length 10, flags 8 and padding 3 give 9 - 3 = 6, while padding 10 would throw
     * PROTOCOL_ERROR.
     */
    public static int unpaddedLength(int length, byte flags, short padding) {
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        throw sneakyThrow(new IOException("PROTOCOL_ERROR padding " + (int) padding + " > remaining length " + length));
    }

    // Lets a checked exception leave a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
