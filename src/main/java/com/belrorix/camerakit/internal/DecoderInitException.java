package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

/**
 * Raised when a decoder cannot be set up; records sample type, secure flag, optional codec info
 * and diagnostic text.
 */
public final class DecoderInitException extends Exception {

  /**
   * Builds a diagnostic identifier for the given renderer index.
   */
  public static String buildDiagnosticPrefix(int rendererIndex) {
    // The minus sign is dropped, so negative indices are marked with "neg_" instead: -2 ends in
    // "neg_2", 3 ends in "3".
    return "com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_"
        + (rendererIndex < 0 ? "neg_" : "")
        + Math.abs(rendererIndex);
  }

  public final String sampleType;
  public final boolean secure;
  public final CodecInfo codecInfo;
  public final String diagnosticInfo;

  /**
   * @param cause  The cause of the failure.
   * @param format The format that the decoder was initialized for.
   */
  public DecoderInitException(int rendererIndex, TrackFormat format, MediaCodecQueryException cause, boolean secure) {
    // codecInfo is always null in this form, and the diagnostic text is the renderer-based
    // identifier.
    this(
        "Decoder init failed: [" + rendererIndex + "], " + format,
        cause,
        format.sampleMimeType,
        secure,
        null,
        buildDiagnosticPrefix(rendererIndex));
  }

  /**
   * @param message        The detail message for this exception.
   * @param cause          The cause of this exception, or null.
   * @param codecInfo      Information about the decoder, or null.
   * @param diagnosticInfo An optional field with detailed diagnostic information.
   */
  public DecoderInitException(
      String message,
      Throwable cause,
      String sampleType,
      boolean secure,
      CodecInfo codecInfo,
      String diagnosticInfo) {

    super(message, cause);
    this.sampleType = sampleType;
    this.secure = secure;
    this.codecInfo = codecInfo;
    this.diagnosticInfo = diagnosticInfo;
  }

  /**
   * Only MediaCodec.CodecException carries diagnostic info; any other cause, including null,
   * yields null.
   */
  public static String getCodecDiagnosticInfo(Exception cause) {
    if (cause instanceof MediaCodec.CodecException) {
      return ((MediaCodec.CodecException) cause).getDiagnosticInfo();
    }
    return null;
  }
}
