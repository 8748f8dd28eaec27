/*
 * Exception for a failed decoder that puts the codec name in its message and keeps the original
 * IllegalStateException as its cause. On SDK 21 and later it also reads the codec's diagnostic
 * info.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

public class DecoderFailedException extends DecodingException {
    public DecoderFailedException(IllegalStateException illegalStateException, CodecInfo codecInfo) {
        // A null codecInfo still gives a message, because appending a null String writes "Decoder
        // failed: null".
        super(new StringBuilder("Decoder failed: ").append(codecInfo == null ? null : codecInfo.name).toString(), illegalStateException);
        // MediaCodec.CodecException only exists from API 21, so the instanceof test must stay
        // behind this version check.
        if (DeviceInfo.sdkInt >= 21) {
            logDiagnosticInfo(illegalStateException);
        }
    }

    public static void logDiagnosticInfo(IllegalStateException illegalStateException) {
        if (illegalStateException instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
    }
}
