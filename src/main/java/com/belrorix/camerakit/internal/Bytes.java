/*
 * Holds one shared zero-length byte array for callers that need an empty array.
 */
package com.belrorix.camerakit.internal;

public abstract class Bytes {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
