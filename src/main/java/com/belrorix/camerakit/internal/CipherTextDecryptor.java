/*
 * Decrypts authenticated cipher text. decrypt splits a payload into a 12-byte counter prefix and
 * the cipher text behind it. decryptPayload runs the cipher in decrypt mode, sizes the output to
 * the input less the tag, and turns a failed tag check into a GeneralSecurityException.
 */
package com.belrorix.camerakit.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class CipherTextDecryptor {
    /**
     * Only construction runs CryptoSetup.ensureInitialized; the static methods do not call it
     * themselves.
     */
    public CipherTextDecryptor() {
        CryptoSetup.ensureInitialized();
    }

    public static byte[] decryptPayload(byte[] key, byte[] nonce, byte[] cipherText) throws GeneralSecurityException {
        ArgChecks.checkParameter(key, "key");
        AuthenticatedCipher cipher = new AuthenticatedCipher(new BlockCipherCore());
        KeyWithNonce parameters = new KeyWithNonce(new KeyBytes(key, key.length), nonce);
        int outputLength = 0;
        // Passing false sets the cipher up for decryption, so the size calculation below takes the
        // branch that subtracts the tag.
        cipher.init(false, parameters);
        // Output holds all pending input, less the authentication tag when decrypting
        int inputLength = cipherText.length + cipher.bufferedLength;
        if (cipher.forEncryption) {
            outputLength = cipher.macLength + inputLength;
        } else {
            int macLength = cipher.macLength;
            // Input shorter than the tag leaves the output length at 0. Example: 48 pending bytes
            // with a 16-byte tag give a 32-byte plain text buffer.
            if (inputLength >= macLength) {
                outputLength = inputLength - macLength;
            }
        }
        byte[] plainText = new byte[outputLength];
        // processBytes reports how many bytes it wrote. doFinal then writes the rest at that
        // offset while checking the tag.
        int written = cipher.processBytes(cipherText.length, cipherText, plainText);
        try {
            cipher.doFinal(plainText, written);
            return plainText;
        } catch (CipherAuthException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static byte[] decrypt(byte[] key, byte[] payload) throws GeneralSecurityException {
        ArgChecks.checkParameter(key, "key");
        // At least 13 bytes are required, so at least one byte of cipher text follows the 12-byte
        // counter.
        if (!(payload.length > 12)) {
            throw new IllegalStateException("Input is not sufficiently long!".toString());
        }
        // The first 12 bytes carry the counter, the rest is the cipher text
        byte[] ctr = Arrays.copyOfRange(payload, 0, 12);
        byte[] cipherText = Arrays.copyOfRange(payload, 12, payload.length);
        ArgChecks.checkExpression(ctr, "ctr");
        ArgChecks.checkExpression(cipherText, "cipherText");
        return decryptPayload(key, ctr, cipherText);
    }
}
