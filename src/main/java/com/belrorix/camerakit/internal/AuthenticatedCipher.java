package com.belrorix.camerakit.internal;

/**
 * GCM over the block cipher (128-bit tag). Decrypting buffers all input (bufferedLength counts it)
 * and checks the tag in doFinal, so processBytes writes nothing.
 */
public final class AuthenticatedCipher {
    public final BlockCipherCore core;
    public final int macLength = 16;
    public boolean forEncryption;
    public int bufferedLength;
    private java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
    private KeyWithNonce parameters;

    public AuthenticatedCipher(BlockCipherCore core) {
        this.core = core;
    }

    public void init(boolean forEncryption, KeyWithNonce parameters) {
        this.forEncryption = forEncryption;
        this.parameters = parameters;
        this.buffer = new java.io.ByteArrayOutputStream();
        this.bufferedLength = 0;
    }

    /** Takes length bytes of input; returns how many output bytes were written (none: all is buffered). */
    public int processBytes(int length, byte[] input, byte[] output) {
        buffer.write(input, 0, length);
        bufferedLength += length;
        return 0;
    }

    /** Writes the rest of the output at offset and checks the tag; returns the bytes written. */
    public int doFinal(byte[] output, int offset) throws CipherAuthException {
        byte[] result;
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(core.algorithm + "/GCM/NoPadding");
            cipher.init(forEncryption ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(parameters.key.key, core.algorithm),
                    new javax.crypto.spec.GCMParameterSpec(macLength * 8, parameters.nonce));
            result = cipher.doFinal(buffer.toByteArray());
        } catch (javax.crypto.AEADBadTagException e) {
            throw new CipherAuthException(e);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } finally {
            buffer.reset();
            bufferedLength = 0;
        }
        System.arraycopy(result, 0, output, offset, result.length);
        return result.length;
    }
}
