/*
 * Validates track encryption parameters at construction and keeps none of them.
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

public final class TrackEncryptionBox {

    public TrackEncryptionBox(String protectionScheme, int defaultInitializationVectorSize, byte[] perSampleIvBytes) {
        // Exactly one form of IV is allowed: size 0 needs per-sample bytes, a nonzero size needs
        // them null; size 8 with null passes, size 0 with null fails.
        Checks.checkArgument(defaultInitializationVectorSize == 0 ^ perSampleIvBytes == null);
        checkScheme(protectionScheme);
    }

    /**
     * Null is accepted silently and the four listed schemes pass; any other scheme only logs a
     * warning, never throws.
     */
    public static void checkScheme(String scheme) {
        if (scheme == null) {
            return;
        }
        switch (scheme) {
            case "cenc":
            case "cbcs":
            case "cens":
            case "cbc1":
                return;
        }
        Log.w("TrackEncryptionBox", "Unsupported protection scheme type '" + scheme + "'. Assuming AES-CTR crypto mode.");
    }
}
