package com.belrorix.camerakit.internal;

/** Checks once that the platform's AES-GCM is there before decrypting. */
public abstract class CryptoSetup {
    private static volatile boolean initialized;

    public static void ensureInitialized() {
        if (!initialized) {
            try {
                javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException("AES/GCM is not available", e);
            }
            initialized = true;
        }
    }
}
