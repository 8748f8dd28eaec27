/*
 * Parses a status code from ASCII bytes by reading the first three bytes as decimal digits;
 * converting back to bytes always throws.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class StatusCodeConverter implements AsciiConverter {

    @Override
    public final Object fromBytes(byte[] value) {
        // Fewer than three bytes is rejected, and the message shows the raw bytes decoded as
        // US-ASCII.
        if (value.length < 3) {
            throw new NumberFormatException("Malformed status code ".concat(new String(value, AsciiCharsets.US_ASCII)));
        }
        // Reads the first three ASCII digits as a decimal number
        return ((value[0] - '0') * 100) + ((value[1] - '0') * 10) + (value[2] - '0');
    }

    @Override
    public final byte[] toBytes(Serializable serializable) {
        Integer code = (Integer) serializable;
        throw new UnsupportedOperationException();
    }
}
